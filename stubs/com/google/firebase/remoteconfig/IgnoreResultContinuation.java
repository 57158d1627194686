// Stand-in for Firebase Remote Config's "ignore the result" continuation (case 0).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Discards the result, returning an already completed null task.
 */
public final class IgnoreResultContinuation<T> implements SuccessContinuation<T, Void> {
    private final int id;

    public IgnoreResultContinuation(int id) {
        this.id = id;
    }

    @Override
    public Task<Void> then(T result) {
        return Tasks.forResult(null);
    }
}
