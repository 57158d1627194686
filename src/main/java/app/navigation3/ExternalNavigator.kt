/*
 * Opens links and turn-by-turn navigation in other apps. openNavigation first tries a navigation
 * URI aimed at the Google Maps package. If nothing resolves that, it falls back to openUrl with a
 * geo: URI. openUrl returns whether it started a chooser.
 */
package app.navigation3

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.net.toUri
import app.common.params.PackageFlags

object ExternalNavigator {

    fun openUrl(
        context: Context,
        url: String,
        onNoApps: () -> Unit = NoOpCallback
    ): Boolean {
        val base = Intent(Intent.ACTION_VIEW, url.toUri())

        // Android 13 and later take the flags-object overload of queryIntentActivities, and older
        // versions take the int flag.
        val handled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentActivities(base, PackageFlags.resolveInfoFlags())
        } else {
            context.packageManager.queryIntentActivities(base, PackageManager.MATCH_DEFAULT_ONLY)
        }

        if (handled.isEmpty()) {
            onNoApps()
        }

        // The chooser is still tried after onNoApps runs, so an empty query result does not by
        // itself make this return false.
        val chooser = Intent.createChooser(base, null)
        return if (chooser.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooser)
            true
        } else {
            false
        }
    }

    fun openNavigation(
        context: Context,
        lat: Double,
        lng: Double,
        onNoApps: () -> Unit
    ) {
        val googleMapsUri = "google.navigation:q=$lat,$lng".toUri()
        val navIntent = Intent(Intent.ACTION_VIEW, googleMapsUri).apply {
            setPackage("com.google.android.apps.maps")
        }
        if (navIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(navIntent)
            return
        }

        // Google Maps is not available, so let any app handling geo: URIs take over.
        openUrl(context, "geo:$lat,$lng", onNoApps)
    }

}
