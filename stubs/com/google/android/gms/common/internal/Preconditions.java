// Stand-in for the Play services argument checks.
package com.google.android.gms.common.internal;

public class Preconditions {

    /**
     * Throws NullPointerException with the given message when the object is null.
     */
    public static void checkNotNull(Object object, String message) {
        // Unlike Play services, whose checkNotNull returns the checked object, this stub returns
        // nothing.
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
