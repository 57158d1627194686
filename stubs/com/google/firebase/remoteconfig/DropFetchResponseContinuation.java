// Stand-in for Firebase Remote Config's "drop the fetch response" continuation (case 2).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DropFetchResponseContinuation<T> implements SuccessContinuation<T, Void> {
    private final int id;

    public DropFetchResponseContinuation(int id) {
        this.id = id;
    }

    @Override
    public Task<Void> then(T result) {
        return Tasks.forResult(null);
    }
}
