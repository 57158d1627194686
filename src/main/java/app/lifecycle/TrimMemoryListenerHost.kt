/*
 * Lets listeners register and unregister for trim-memory callbacks, each receiving a nullable Int
 * level.
 */
package app.lifecycle

import androidx.core.util.Consumer as ModeChangeListener

public interface TrimMemoryListenerHost {
    public fun addOnTrimMemoryListener(listener: ModeChangeListener<Int?>)
    public fun removeOnTrimMemoryListener(listener: ModeChangeListener<Int?>)
}
