// Stand-in for Firebase Remote Config's realtime client, ConfigRealtimeHttpClient. There is no
// realtime server on this machine: starting it records the delay and nothing is streamed.
package com.google.firebase.remoteconfig.internal;

public final class ConfigRealtimeHttpClient {
    public long startDelayMillis = -1;

    /** Starts the stream after the delay (startHttpConnectionAfterDelay). */
    public synchronized void startHttpConnectionAfterDelay(long delayMillis) {
        startDelayMillis = delayMillis;
    }
}
