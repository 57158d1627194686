/*
 * Enumerates broadcast sources, each with an optional icon, a title string resource and an
 * optional app package name; fromType maps a raw type string onto a constant and falls back to
 * BROWSER.
 */
package ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import broadcast.R

enum class OnlineBroadcastSourceType(
    @DrawableRes val iconRes: Int?,
    @StringRes val titleRes: Int,
    val packageName: String?,
) {

    YOUTUBE(
        iconRes = R.drawable.ic_youtube,
        titleRes = R.string.online_obrotix_chooser_open_in_youtube_title,
        packageName = "com.google.android.youtube"
    ),
    VK(
        iconRes = R.drawable.ic_vkontante,
        titleRes = R.string.online_obrotix_chooser_open_in_vkontakte_title,
        packageName = "com.vkontakte.android",
    ),
    BROWSER(
        iconRes = null,
        titleRes = R.string.online_obrotix_chooser_open_in_browser_title,
        packageName = null
    );

    companion object {
        /**
         * Matching ignores case, so "youtube" or "YouTube" yield YOUTUBE; any other string,
         * including "browser", yields BROWSER.
         */
        fun fromType(type: String): OnlineBroadcastSourceType {
            return when {
                type.equals(YOUTUBE.name, ignoreCase = true) -> YOUTUBE
                type.equals(VK.name, ignoreCase = true) -> VK
                else -> BROWSER
            }
        }
    }
}
