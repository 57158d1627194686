package app.common.params

import android.content.pm.PackageManager

/**
 * The package-manager flags that the app's intent queries pass (API 33 and later take them as an
 * object).
 */
object PackageFlags {
    fun resolveInfoFlags(): PackageManager.ResolveInfoFlags =
        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
}
