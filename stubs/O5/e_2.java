// Stand-in for the Firebase app (FirebaseApp) that RemoteConfigManager asks for its remote config
// component: one default app over this process's application, handing out its components by type.
package O5;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    private static e_2 instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private e_2(Context context) {
        this.context = context;
    }

    /** The default app (getInstance), made on first use over the running application. */
    public static synchronized e_2 c() {
        if (instance == null) {
            try {
                Context application = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                instance = new e_2(application);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
            }
        }
        return instance;
    }

    /** The component of the given type (get), one per app. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor(e_2.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return (T) component;
    }
}
