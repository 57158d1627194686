// Stand-in for Firebase Remote Config's setConfigSettingsAsync task (case 0): stores the minimum
// fetch interval in the fetch metadata.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettingsCallable implements Callable<Void> {
    private final int id;
    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public SetConfigSettingsCallable(int id, FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.id = id;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (id == 0) {
            config.fetchHandler.frcMetadata.frcMetadata.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).apply();
        }
        return null;
    }
}
