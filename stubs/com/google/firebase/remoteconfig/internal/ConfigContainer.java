// Stand-in for Firebase Remote Config's ConfigContainer: the config values (configsJson) and when
// they came.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configsJson;
    public final long fetchTime;

    private ConfigContainer(JSONObject configs, long fetchTime) {
        this.configsJson = configs;
        this.fetchTime = fetchTime;
    }

    /** A new builder (newBuilder). */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public JSONObject builderConfigsJson = new JSONObject();

        /** Builds the container over a copy of the values (build). */
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(builderConfigsJson.toString()), System.currentTimeMillis());
        }
    }
}
