package app.appmain

import android.content.Context
import app.device.DeviceConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the store's update manager. No app store is linked into this build, so the holder stays
 * empty and no update is offered (callers skip the update flow on null).
 */
@Suppress("UNUSED_PARAMETER")
class AppUpdateProvider(context: Context, deviceConfig: DeviceConfig) {
    val updateManager: StateFlow<UpdateManager?> = MutableStateFlow(null)
}
