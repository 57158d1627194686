/*
 * Builds the fragment's start arguments from a Bundle, where url must be present and non-null and
 * every other key falls back to a default when absent.
 */
package app.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Тип для передачи начальных аргументов во фрагмент.
 * @param url Ссылка, которую необходимо открыть.
 */
data class WebViewFragmentArgs(
    val url: String,
    val titleText: String?,
    val isZoomAvailable: Boolean,
    val isCloseButton: Boolean,
    val isToolbar: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            val url: String?
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            // A missing url key and a url stored as null are rejected with separate
            // IllegalArgumentException messages.
            url = if (bundle.containsKey("url")) {
                bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            if (url == null) {
                throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                // An absent titleText becomes an empty string, while a key present with a null
                // value stays null, which the nullable field accepts.
                val titleText = if (bundle.containsKey("titleText")) bundle.getString("titleText") else ""
                // Each flag defaults to false when its key is absent; a bundle holding only url
                // yields all three flags false.
                val isZoomAvailable = if (bundle.containsKey("isZoomAvailable")) bundle.getBoolean("isZoomAvailable") else false
                val isCloseButton = if (bundle.containsKey("isCloseButton")) bundle.getBoolean("isCloseButton") else false
                val isToolbar = if (bundle.containsKey("isToolbar")) bundle.getBoolean("isToolbar") else false
                return WebViewFragmentArgs(url, titleText, isZoomAvailable, isCloseButton, isToolbar)
            }
        }
    }

}
