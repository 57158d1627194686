// Stand-in for Firebase Remote Config's activate step after a fetch (fetchAndActivate).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Ignores the fetch result and activates the fetched config immediately.
 */
public final class FetchAndActivateContinuation implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig config;

    public FetchAndActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return Tasks.forResult(config.activate());
    }
}
