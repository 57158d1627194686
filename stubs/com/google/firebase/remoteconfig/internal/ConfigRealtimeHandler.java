// Stand-in for Firebase Remote Config's ConfigRealtimeHandler: the update listeners and the
// realtime client they start.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.ConfigUpdateListener;
import java.util.LinkedHashSet;

public final class ConfigRealtimeHandler {
    public final LinkedHashSet<ConfigUpdateListener> listeners = new LinkedHashSet<>();
    public final ConfigRealtimeHttpClient configRealtimeHttpClient = new ConfigRealtimeHttpClient();
}
