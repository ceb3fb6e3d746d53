// Stand-in for Google Play services' argument checks.
package com.google.android.gms.common.internal;

public class o {
    public static <T> T f(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
