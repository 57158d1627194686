// Stand-in for Firebase Remote Config's settings (FirebaseRemoteConfigSettings) and their builder.
package D6;

public final class l_2 {
    public final long b;

    public l_2(a_2 builder) {
        this.b = builder.b;
    }

    public static final class a_2 {
        /** Minimum fetch interval in seconds. */
        public long b = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
    }
}
