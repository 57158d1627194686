// Stand-in for Firebase Remote Config's value lookups of ConfigGetParameterHandler.
package E6;

import android.util.Log;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class i_2 {
    private i_2() {
    }

    /** The text of key in the client's container, or null (getStringFromCache). */
    public static String b(ConfigCacheClient client, String key) {
        ConfigContainer container = client.getBlocking();
        if (container == null) return null;
        return container.configsJson.has(key) ? container.configsJson.optString(key) : null;
    }

    /** Logs that no value of the type exists for key (logParameterValueDoesNotExist). */
    public static void c(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
