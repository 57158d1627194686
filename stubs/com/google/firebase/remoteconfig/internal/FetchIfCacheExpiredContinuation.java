// Stand-in for Firebase Remote Config's fetch step, the continuation of ConfigFetchHandler's fetch:
// honours the minimum fetch interval and records the fetch. There is no remote template on this
// machine, so nothing new is fetched.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public final class FetchIfCacheExpiredContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalSeconds;
    private final Map<String, String> headers;

    public FetchIfCacheExpiredContinuation(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        long now = System.currentTimeMillis();
        long last = handler.frcMetadata.frcMetadata.getLong("last_fetch_time_in_millis", -1L);
        if (last < 0 || now - last >= minimumFetchIntervalSeconds * 1000L) {
            handler.frcMetadata.frcMetadata.edit().putLong("last_fetch_time_in_millis", now).apply();
        }
        return Tasks.forResult(cached.getResult());
    }
}
