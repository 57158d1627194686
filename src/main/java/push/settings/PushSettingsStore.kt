package push.settings

import android.content.Context

/**
 * The push_x settings kept on the device: the context they belong to and the device id that the
 * push library registered the device under.
 */
class PushSettingsStore(val context: Context) {
    private val preferences = context.getSharedPreferences("push_x.settings", Context.MODE_PRIVATE)

    fun setDeviceUid(deviceUid: String) {
        preferences.edit().putString("deviceUid", deviceUid).apply()
    }
}
