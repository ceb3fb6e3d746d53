/*
 * Reads the saved default Google sign-in account from a private SharedPreferences file in two
 * lookups: getSavedDefaultGoogleSignInAccount reads an account id stored under a fixed key, and
 * getAccount reads the JSON stored under a key built from that id, then parses it. Callers must
 * first obtain the shared instance through getInstance. A null result covers every failure: no
 * saved id, no stored JSON, or JSON that does not parse.
 */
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
 * Process-wide holder of one SharedPreferences-backed store for the signed-in account;
 * instanceLock guards creating the singleton, lock guards reads.
 */
public class Storage
{
    private static final Lock instanceLock = new ReentrantLock();
    private static Storage instance;
    private final Lock lock;
    private final SharedPreferences preferences;
    
    private Storage(final Context context) {
        this.lock = new ReentrantLock();
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }
    
    public static Storage getInstance(final Context context) {
        // The null check runs on every call, so a null context fails even after the instance
        // exists.
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // Only the first call's context matters, and only its application context is kept,
                // so contexts passed to later calls are ignored.
                instance = new Storage(context.getApplicationContext());
            }
            return instance;
        }
        finally {
            instanceLock.unlock();
        }
    }
    
    private static String storageKey(final String prefix, final String id) {
        // Builds "prefix:id"; a null part becomes the text "null".
        return prefix + ":" + id;
    }
    
    private final GoogleSignInAccount getAccount(final String id) {
        // A null or empty id means no default was saved, so nothing more is read.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        // For id "abc" the lookup key is "googleSignInAccount:abc".
        final String json = this.getFromStore(storageKey("googleSignInAccount", id));
        if (json != null) {
            try {
                return GoogleSignInAccount.fromJson(json);
            }
            catch (JSONException ex) {
                // Malformed stored JSON is treated the same as a missing entry.
                return null;
            }
        }
        return null;
    }
    
    private final String getFromStore(final String key) {
        this.lock.lock();
        try {
            return this.preferences.getString(key, null);
        }
        finally {
            this.lock.unlock();
        }
    }
    
    public GoogleSignInAccount getSavedDefaultGoogleSignInAccount() {
        // The two reads take the lock separately, so no lock is held between them.
        return this.getAccount(this.getFromStore("defaultGoogleSignInAccount"));
    }
}
