// Stand-in for Firebase Remote Config's ConfigCacheClient: one config container kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private ConfigContainer container;

    /** The container (get). */
    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    /** The container now, or null (getBlocking). */
    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    /** Stores the container (put). */
    public synchronized Task<ConfigContainer> put(ConfigContainer value) {
        container = value;
        return Tasks.forResult(value);
    }
}
