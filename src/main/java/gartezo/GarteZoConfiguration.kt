/*
 * Supplies a push configuration that passes context, event manager and auth token unchanged to
 * Configuration and overrides only the server prefix.
 */
package gartezo

import android.content.Context
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.repo.config.Configuration

class GarteZoConfiguration(
    applicationContext: Context,
    eventManager: EventManager,
    authToken: String,
) : Configuration(
    applicationContext,
    eventManager,
    authToken,
) {
    override val serverPrefix: String get() = "pushxserver"
}
