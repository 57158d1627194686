// Stand-in for Firebase Analytics (the app may not reach Google's servers): an analytics sink that
// keeps the user id, the user properties and the logged events in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private String userId;
    private final Map<String, String> userProperties = new HashMap<>();
    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name); else userProperties.put(name, value);
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params == null ? new Bundle() : new Bundle(params)));
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized Map<String, String> getUserProperties() {
        return Collections.unmodifiableMap(new HashMap<>(userProperties));
    }

}
