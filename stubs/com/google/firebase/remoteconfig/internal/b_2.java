// Stand-in for Firebase Remote Config's ConfigContainer: the config values (b) and when they came.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    public final JSONObject b;
    public final long fetchTime;

    private b_2(JSONObject configs, long fetchTime) {
        this.b = configs;
        this.fetchTime = fetchTime;
    }

    /** A new builder (newBuilder). */
    public static Builder c() {
        return new Builder();
    }

    public static final class Builder {
        public JSONObject a = new JSONObject();

        /** Builds the container over a copy of the values (build). */
        public b_2 a() throws JSONException {
            return new b_2(new JSONObject(a.toString()), System.currentTimeMillis());
        }
    }
}
