// Stand-in for Firebase Remote Config's activate step after a fetch.
package Bi;

import D6.g_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class e_2 implements SuccessContinuation<Void, Boolean> {
    private final g_2 config;

    public e_2(g_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return Tasks.forResult(config.b());
    }
}
