package remoteconfig

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import app.events.AppEventsSource
import app.events5.AppEventSource

/**
 * Remote config values with the defaults that the code falls back on (no remote config service is
 * reachable from this build, so the defaults are the values).
 */
class RemoteConfigProvider @JvmOverloads constructor(
    private val context: Context,
    private val appEvents: AppEventSource,
    private val values: Map<String, String> = mapOf(
        "min_version_code" to "0",
        "review_parameters" to "{\"appSessionsCount\":25,\"reviewTimeoutInSeconds\":1814400,\"selroToCount\":6}",
    ),
) {
    /**
     * Asks for the force-update screen when this build is older than the minimum version.
     */
    fun checkForceUpdate() {
        val minVersion = values["min_version_code"]?.toLongOrNull() ?: 0L
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (PackageInfoCompat.getLongVersionCode(info) < minVersion) {
            appEvents.send(AppEventsSource)
        }
    }

    fun getReviewParameters(): String = values["review_parameters"].orEmpty()
}
