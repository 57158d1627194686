// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: reads a value from the activated
// config, then from the defaults; with its static value lookups.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class ConfigGetParameterHandler {
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;
    private final List<BiConsumer<String, ConfigContainer>> listeners = new ArrayList<>();

    public ConfigGetParameterHandler(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.activatedConfigsCache = activated;
        this.defaultConfigsCache = defaults;
    }

    /** Tells the listeners that an activated value was read (callListeners). */
    public void callListeners(String key, ConfigContainer container) {
        for (BiConsumer<String, ConfigContainer> listener : listeners) listener.accept(key, container);
    }

    /** The value of key as text: activated first, then defaults, else null. */
    public String getStringOrNull(String key) {
        String value = getStringFromCache(activatedConfigsCache, key);
        if (value != null) {
            callListeners(key, activatedConfigsCache.getBlocking());
            return value;
        }
        return getStringFromCache(defaultConfigsCache, key);
    }

    /** The text of key in the client's container, or null (getStringFromCache). */
    public static String getStringFromCache(ConfigCacheClient client, String key) {
        ConfigContainer container = client.getBlocking();
        if (container == null) return null;
        return container.configsJson.has(key) ? container.configsJson.optString(key) : null;
    }

    /** Logs that no value of the type exists for key (logParameterValueDoesNotExist). */
    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
