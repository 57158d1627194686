// Stand-in for Firebase Remote Config (FirebaseRemoteConfig). There is no remote template to fetch on
// this machine, so values come from the activated config (empty unless a fetch brought one) and then
// from the defaults that the app sets from its XML.
package D6;

import android.content.Context;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class g_2 {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    public final Context a;
    public final Executor c = Executors.newSingleThreadExecutor();
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final ConfigFetchHandler g;
    public final ConfigGetParameterHandler h = new ConfigGetParameterHandler(e, f);
    public final ConfigRealtimeHandler k = new ConfigRealtimeHandler();

    g_2(Context context) {
        this.a = context;
        this.g = new ConfigFetchHandler(context, c, d);
    }

    /** The value of key as a boolean (getBoolean): activated first, then defaults, else false. */
    public boolean a(String key) {
        String value = h.getStringOrNull(key);
        return value != null && TRUE.matcher(value).matches();
    }

    /** Makes the fetched config the active one when it is newer (activate). */
    public boolean b() {
        com.google.firebase.remoteconfig.internal.ConfigContainer fetched = d.getBlocking();
        if (fetched == null) return false;
        com.google.firebase.remoteconfig.internal.ConfigContainer active = e.getBlocking();
        if (active != null && active.fetchTime >= fetched.fetchTime) return false;
        e.put(fetched);
        d.put(null);
        return true;
    }
}
