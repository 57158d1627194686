// Stand-in for Firebase Remote Config's component (RemoteConfigComponent): holds the default
// remote config instance of its app.
package D6;

import com.google.firebase.FirebaseApp;

public final class p_2 {
    private final FirebaseApp app;
    private g_2 defaultConfig;

    public p_2(FirebaseApp app) {
        this.app = app;
    }

    /** The default remote config (get). */
    public synchronized g_2 b() {
        if (defaultConfig == null) defaultConfig = new g_2(app.context);
        return defaultConfig;
    }
}
