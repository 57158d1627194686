package app.device

import android.content.Context
import android.content.pm.ApplicationInfo
import ru.galvofen.lifestyle.core.common.config.InstallSource

/**
 * The installed build's facts: a debuggable build logs its HTTP traffic and counts as test mode;
 * the store page is the one of this package, and the install source follows the installer's package.
 */
class AppDeviceConfig(context: Context) : DeviceConfig {
    private val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    override val isLoggingEnabled: Boolean = debuggable
    override val isTestMode: Boolean = debuggable
    override val storeUrl: String = "market://details?id=" + context.packageName

    @Suppress("DEPRECATION")
    override val installSource: InstallSource = when (context.packageManager.getInstallerPackageName(context.packageName)) {
        "com.android.vending" -> InstallSource.GOOGLE_PLAY
        "ru.vk.store" -> InstallSource.RU_STORE
        "com.huawei.appmarket" -> InstallSource.HUAWEI_APP_GALLERY
        else -> InstallSource.UNDEFINED
    }
}
