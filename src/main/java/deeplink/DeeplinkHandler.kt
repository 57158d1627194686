/*
 * Contract for objects that check and act on incoming deep link URIs.
 */
package deeplink

import android.net.Uri

interface DeeplinkHandler {
    fun canHandle(uri: Uri): Boolean
    fun handle(uri: Uri, onNotHandled: (() -> Unit)?)
}
