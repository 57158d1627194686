/*
 * Lets listeners register and unregister for configuration changes, each receiving the new
 * Configuration, which may be null.
 */
package app.lifecycle

import android.content.res.Configuration
import androidx.core.util.Consumer as ModeChangeListener

public interface ConfigurationListenerHost {
    public fun addOnConfigurationChangedListener(listener: ModeChangeListener<Configuration?>)
    public fun removeOnConfigurationChangedListener(listener: ModeChangeListener<Configuration?>)
}
