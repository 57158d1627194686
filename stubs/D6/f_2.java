// Stand-in for Firebase Remote Config's activation after a realtime update: once both caches are
// read, the fetched config becomes the active one.
package D6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.List;

public final class f_2 implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final FirebaseRemoteConfig config;

    public f_2(FirebaseRemoteConfig config, Task<?> fetched, Task<?> activated) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> all) {
        return Tasks.forResult(config.activate());
    }
}
