// Stand-in for Firebase Remote Config's activation after a realtime update: once both caches are
// read, the fetched config becomes the active one.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public final class ActivateContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config, Task<?> fetched, Task<?> activated) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> all) {
        return Tasks.forResult(config.activate());
    }
}
