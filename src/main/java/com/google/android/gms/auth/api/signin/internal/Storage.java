package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * Process-wide holder of one SharedPreferences-backed store for the signed-in account; lock c
 * guards creating the singleton, lock a guards reads.
 */
public class Storage
{
    private static final Lock c;
    private static Storage d;
    private final Lock a;
    private final SharedPreferences b;
    
    static {
        c = new ReentrantLock();
    }
    
    private Storage(final Context context) {
        this.a = new ReentrantLock();
        this.b = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }
    
    public static Storage a(final Context context) {
        Preconditions.checkNotNull(context);
        final Lock instanceLock = c;
        instanceLock.lock();
        try {
            if (d == null) {
                // Holds the application context, not the caller's, so the singleton never keeps an
                // Activity alive.
                d = new Storage(context.getApplicationContext());
            }
            final Storage instance = d;
            return instance;
        }
        finally {
            c.unlock();
        }
    }
    
    private static String c(final String str, final String str2) {
        // Builds "key:suffix"; a null part becomes the text "null" through String.valueOf.
        return new StringBuilder(String.valueOf(str).length() + 1 + String.valueOf(str2).length()).append(str).append(":").append(str2).toString();
    }
    
    /**
     * Returns null for an empty or null id, a missing entry, or JSON that fails to parse, so
     * callers see every failure as "no account".
     */
    private final GoogleSignInAccount d(final String s) {
        if (TextUtils.isEmpty((CharSequence)s)) {
            return null;
        }
        final String json = this.e(c("googleSignInAccount", s));
        if (json != null) {
            try {
                return GoogleSignInAccount.fromJson(json);
            }
            catch (JSONException ex) {
                return null;
            }
        }
        return null;
    }
    
    private final String e(final String s) {
        this.a.lock();
        try {
            return this.b.getString(s, (String)null);
        }
        finally {
            this.a.unlock();
        }
    }
    
    /**
     * Two lookups: the default entry holds an id, which then selects the
     * "googleSignInAccount:<id>" entry holding the JSON.
     */
    public GoogleSignInAccount b() {
        return this.d(this.e("defaultGoogleSignInAccount"));
    }
}
