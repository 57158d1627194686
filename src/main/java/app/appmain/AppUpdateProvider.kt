package app.appmain

import android.content.Context
import app.device.DeviceConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the store's update manager (over the store's update service, which offers no update until the
 * store has one).
 */
@Suppress("UNUSED_PARAMETER")
class AppUpdateProvider(context: Context, deviceConfig: DeviceConfig) {
    val updateManager: StateFlow<UpdateManager?> = MutableStateFlow(StoreUpdateManager(context))
}
