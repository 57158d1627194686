// Stand-in for Firebase Cloud Messaging's RemoteMessage (the app may not reach Google's servers): a push
// message with its sender, id and data map, built from a Bundle (as FCM hands it over) or a Builder.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        // A null bundle becomes an empty one here, so the getters return null and getData returns
        // an empty map. Firebase's RemoteMessage stores the bundle as given, so there its getters
        // throw on a null bundle.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getTo() {
        return bundle.getString("google.to");
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    /** Every string entry but the transport's own keys (from, google.*, gcm.*, collapse_key). */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.equals("from") && !key.equals("message_type")
                        && !key.equals("collapse_key") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    @Override
    public String toString() {
        return "RemoteMessage(from=" + getFrom() + ", id=" + getMessageId() + ", data=" + getData() + ")";
    }

    public static final class Builder {
        private final Bundle bundle = new Bundle();
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
            if (to == null || to.isEmpty()) throw new IllegalArgumentException("Invalid to: " + to);
            bundle.putString("google.to", to);
        }

        public Builder setMessageId(String messageId) {
            bundle.putString("google.message_id", messageId);
            return this;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            Bundle out = new Bundle(bundle);
            for (Map.Entry<String, String> e : data.entrySet()) out.putString(e.getKey(), e.getValue());
            return new RemoteMessage(out);
        }
    }
}
