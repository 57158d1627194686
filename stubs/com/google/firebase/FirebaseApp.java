// Stand-in for FirebaseApp, the Firebase app that RemoteConfigManager asks for its remote config
// component: one default app over this process's application, handing out its components by type.
package com.google.firebase;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** The default app (getInstance), made on first use over the running application. */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            try {
                Context application = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                instance = new FirebaseApp(application);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
            }
        }
        return instance;
    }

    /** The component of the given type (get), one per app. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor(FirebaseApp.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return (T) component;
    }
}
