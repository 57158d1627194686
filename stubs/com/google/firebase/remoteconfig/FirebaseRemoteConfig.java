// Stand-in for Firebase Remote Config's FirebaseRemoteConfig. There is no remote template to fetch on
// this machine, so values come from the activated config (empty unless a fetch brought one) and then
// from the defaults that the app sets from its XML.
package com.google.firebase.remoteconfig;

import android.content.Context;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);
    public final ConfigRealtimeHandler configRealtimeHandler = new ConfigRealtimeHandler();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new ConfigFetchHandler(context, executor, fetchedConfigsCache);
    }

    /** The value of key as a boolean (getBoolean): activated first, then defaults, else false. */
    public boolean getBoolean(String key) {
        String value = getHandler.getStringOrNull(key);
        return value != null && TRUE.matcher(value).matches();
    }

    /** Makes the fetched config the active one when it is newer (activate). */
    public boolean activate() {
        com.google.firebase.remoteconfig.internal.ConfigContainer fetched = fetchedConfigsCache.getBlocking();
        if (fetched == null) return false;
        com.google.firebase.remoteconfig.internal.ConfigContainer active = activatedConfigsCache.getBlocking();
        if (active != null && active.fetchTime >= fetched.fetchTime) return false;
        activatedConfigsCache.put(fetched);
        fetchedConfigsCache.put(null);
        return true;
    }
}
