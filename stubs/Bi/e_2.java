// Stand-in for Firebase Remote Config's activate step after a fetch.
package Bi;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class e_2 implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig config;

    public e_2(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return Tasks.forResult(config.activate());
    }
}
