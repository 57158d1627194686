// Stand-in for Firebase Remote Config's ConfigFetchHandler: what a fetch needs (its executor, the
// fetched cache, the metadata and the custom headers) and its constants. There is no remote template on
// this machine.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12L * 60 * 60;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();

    public ConfigFetchHandler(Context context, Executor executor, ConfigCacheClient fetched) {
        this.executor = executor;
        this.fetchedConfigsCache = fetched;
        this.frcMetadata = new ConfigMetadataClient(context);
    }
}
