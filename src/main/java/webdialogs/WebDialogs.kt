package webdialogs

import events5.OpenLinkEvent
import ui.base.EventEmitter

/**
 * Opens the page in the app's web view through the screen's view model (its fragment turns the
 * OpenLinkEvent into the web view destination).
 */
fun showDialogWithDefaults(
    emitter: EventEmitter,
    url: String,
    title: String?,
    isZoomAvailable: Boolean,
    isCloseButton: Boolean,
) {
    emitter.postEvent(OpenLinkEvent(url, title, isZoomAvailable, isCloseButton))
}
