/*
 * Checks that Storage returns the default sign-in account saved in the preferences, and returns
 * null wherever the chain from default id to account entry to parseable JSON breaks. Each test
 * writes the preferences first and only then asks Storage for the account.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The stored default sign-in account, read from SharedPreferences. */
@RunWith(RobolectricTestRunner.class)
public class SignInStoreTest {
    /**
     * Robolectric gives each test a new Application, so the preferences written here begin empty
     * in each test.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE. The assertions hold only if the store reads this same file name.
     */
    private final SharedPreferences preferences =
            context.getSharedPreferences("com.google.android.gms.signin", 0);

    /**
     * The field name "instance" must match Storage's private static field, or the reset fails at
     * run time.
     */
    @Before
    public void forgetTheStoreOfTheLastTest() {
        // The store is one per process, and each test has a new Application.
        ReflectionHelpers.setStaticField(Storage.class, "instance", null);
    }

    @Test
    public void readsTheDefaultAccountOfTwo() {
        // commit() writes synchronously, so the entries are in place before getInstance reads
        // them. The default id "2" picks the second of the two stored accounts.
        preferences.edit()
                .putString("defaultGoogleSignInAccount", "2")
                .putString("googleSignInAccount:1", "{\"id\":\"1\"}")
                .putString("googleSignInAccount:2", "{\"id\":\"2\"}")
                .commit();
        // Two calls give the identical object, not two equal stores.
        assertSame(Storage.getInstance(context), Storage.getInstance(context));
        assertEquals("2", Storage.getInstance(context).getSavedDefaultGoogleSignInAccount().getId());
    }

    @Test
    public void givesNoAccountWhereTheIdItsEntryOrItsJsonIsMissing() {
        // An account entry exists but no default id is set, so the result is null.
        preferences.edit().putString("googleSignInAccount:1", "{\"id\":\"1\"}").commit();
        assertNull(Storage.getInstance(context).getSavedDefaultGoogleSignInAccount());

        // The default id now names "2", which has no entry yet, so the result is still null.
        preferences.edit().putString("defaultGoogleSignInAccount", "2").commit();
        assertNull(Storage.getInstance(context).getSavedDefaultGoogleSignInAccount());

        // The entry now exists but is not valid JSON, and the call still gives null rather than
        // throwing.
        preferences.edit().putString("googleSignInAccount:2", "{not json").commit();
        assertNull(Storage.getInstance(context).getSavedDefaultGoogleSignInAccount());
    }
}
