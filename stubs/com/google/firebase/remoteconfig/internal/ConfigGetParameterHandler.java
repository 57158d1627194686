// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: reads a value from the activated
// config, then from the defaults.
package com.google.firebase.remoteconfig.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class ConfigGetParameterHandler {
    public final ConfigCacheClient c;
    public final ConfigCacheClient d;
    private final List<BiConsumer<String, ConfigContainer>> listeners = new ArrayList<>();

    public ConfigGetParameterHandler(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.c = activated;
        this.d = defaults;
    }

    /** Tells the listeners that an activated value was read (callListeners). */
    public void a(String key, ConfigContainer container) {
        for (BiConsumer<String, ConfigContainer> listener : listeners) listener.accept(key, container);
    }

    /** The value of key as text: activated first, then defaults, else null. */
    public String b(String key) {
        String value = E6.i_2.b(c, key);
        if (value != null) {
            a(key, c.getBlocking());
            return value;
        }
        return E6.i_2.b(d, key);
    }
}
