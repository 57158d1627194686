// Stand-in for Firebase Remote Config's realtime client (ConfigRealtimeHttpClient). There is no
// realtime server on this machine: starting it records the delay and nothing is streamed.
package com.google.firebase.remoteconfig.internal;

public final class e_2 {
    public long startDelayMillis = -1;

    /** Starts the stream after the delay (startHttpConnectionAfterDelay). */
    public synchronized void e(long delayMillis) {
        startDelayMillis = delayMillis;
    }
}
