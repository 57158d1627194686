// Stand-in for AppMetrica's AppMetrica entry point (the real SDK reports to its vendor's servers): an
// analytics sink that keeps the user profile id and the reported events in memory.
package io.appmetrica.analytics;

import android.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppMetrica {
    private static String userProfileId;
    private static final List<Pair<String, Map<String, Object>>> events = new ArrayList<>();

    private AppMetrica() {
    }

    public static synchronized void setUserProfileID(String id) {
        userProfileId = id;
    }

    public static synchronized void reportEvent(String eventName, Map<String, Object> attributes) {
        Map<String, Object> copy = attributes == null ? Collections.emptyMap() : new HashMap<>(attributes);
        events.add(new Pair<>(eventName, copy));
    }

}
