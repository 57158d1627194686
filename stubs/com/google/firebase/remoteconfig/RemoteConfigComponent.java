// Stand-in for Firebase Remote Config's component, RemoteConfigComponent: holds the default
// remote config instance of its app.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;

public final class RemoteConfigComponent {
    private final FirebaseApp app;
    private FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(FirebaseApp app) {
        this.app = app;
    }

    /** The default remote config (getDefault). */
    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultConfig == null) defaultConfig = new FirebaseRemoteConfig(app.context);
        return defaultConfig;
    }
}
