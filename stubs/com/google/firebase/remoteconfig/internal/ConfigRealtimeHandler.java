// Stand-in for Firebase Remote Config's ConfigRealtimeHandler: the update listeners and the
// realtime client they start.
package com.google.firebase.remoteconfig.internal;

import java.util.LinkedHashSet;

public final class ConfigRealtimeHandler {
    public final LinkedHashSet<D6.c_2> listeners = new LinkedHashSet<>();
    public final ConfigRealtimeHttpClient configRealtimeHttpClient = new ConfigRealtimeHttpClient();
}
