/*
 * Builds intents that leave the app: a share chooser for an event and a map launch for
 * coordinates. Sharing rewrites the registration link, then sends plain text through a chooser.
 * The map path tries a navigation intent for one app first and falls back to a generic geo intent.
 */
package ui.helpers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import app.resources3.StringIds
import app.dormebex.WclEventUi
import app.common.params.PackageFlags
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi

object IntentUtils {
    fun createShareIntent(context: Context, event: WclEventUi): Intent {
        // Links under the online prefix are rebuilt as the short-link prefix plus the value of the
        // event query parameter, and other links pass through. For example, a query of
        // lang=en&event=42 yields the prefix followed by 42.
        val newLink = event.registrationLink.let { url ->
            if (url.startsWith("https://online.fitclub.example")) {
                val start = "https://link.fitclub.example/events?uid="

                // When a key repeats, associate keeps its last value, and a parameter with no
                // equals sign maps to an empty value.
                url.substringAfter("?").split("&").associate { param ->
                    val key = param.substringBefore("=")
                    val value = param.substringAfter("=", "")
                    key to value
                }.let { "$start${it["event"]}" }
            } else url
        }

        // The shared text is three lines: the name, the event date and the localized link line,
        // each ending in a newline.
        val textDetails = event.name + "\n" +
                event.eventDate + "\n" +
                context.getString(StringIds.wcl_events_share_link, newLink) + "\n"

        return Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, textDetails)
            type = "text/plain"
        }.let {
            Intent.createChooser(it, context.getString(StringIds.app_name))
        }
    }

    fun openMap(context: Context, coords: CoordsUi, onNoMapApp: () -> Unit) {
        with(coords) {
            // Google Maps app
            Uri.parse("google.navigation:q=${latitude},${longitude}").let {
                Intent(Intent.ACTION_VIEW, it)
            }.apply {
                setPackage("com.google.android.apps.maps")
            }.let {
                // Navigation starts only if the map app resolves the intent; otherwise the geo
                // fallback runs.
                if (it.resolveActivity(context.packageManager) != null) {
                    context.startActivity(it)
                } else {
                    // Любое приложение
                    "geo:${latitude},${longitude}".let {
                        Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    }.let { geoIntent ->
                        val activities = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            context.packageManager.queryIntentActivities(
                                geoIntent,
                                PackageFlags.resolveInfoFlags()
                            )
                        } else {
                            context.packageManager.queryIntentActivities(
                                geoIntent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                        }
                        // With no handler for the geo intent, onNoMapApp is called, yet the
                        // chooser is still built and is started only if it resolves.
                        if (activities.size > 0) {
                            // At least 1 application can handle second Intent
                        } else {
                            onNoMapApp.invoke()
                        }
                        Intent.createChooser(geoIntent, null)
                    }.also {
                        if (it.resolveActivity(context.packageManager) != null) {
                            context.startActivity(it)
                        }
                    }
                }
            }
        }
    }
}
