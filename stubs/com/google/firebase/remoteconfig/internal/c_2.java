// Stand-in for Firebase Remote Config's fetch handler constants.
package com.google.firebase.remoteconfig.internal;

public final class c_2 {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 12L * 60 * 60;

    private c_2() {
    }
}
