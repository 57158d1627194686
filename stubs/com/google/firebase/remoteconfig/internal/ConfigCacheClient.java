// Stand-in for Firebase Remote Config's ConfigCacheClient: one config container kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private b_2 container;

    /** The container (get). */
    public synchronized Task<b_2> b() {
        return Tasks.forResult(container);
    }

    /** The container now, or null (getBlocking). */
    public synchronized b_2 c() {
        return container;
    }

    /** Stores the container (put). */
    public synchronized Task<b_2> d(b_2 value) {
        container = value;
        return Tasks.forResult(value);
    }
}
