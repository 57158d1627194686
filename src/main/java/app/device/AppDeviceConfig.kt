package app.device

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The installed build's facts: a debuggable build logs its HTTP traffic and counts as test mode;
 * the store page is the one of this package.
 */
class AppDeviceConfig(context: Context) : DeviceConfig {
    private val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    override val isLoggingEnabled: Boolean = debuggable
    override val isTestMode: Boolean = debuggable
    override val storeUrl: String = "market://details?id=" + context.packageName
}
