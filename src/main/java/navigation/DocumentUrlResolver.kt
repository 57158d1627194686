package navigation

import events.UiEvent
import events5.OpenPdfViewerEvent

/**
 * Turns a document's link into the event that opens it in the app's PDF viewer.
 */
class DocumentUrlResolver {
    fun openDocument(url: String, title: String): UiEvent = OpenPdfViewerEvent(url, title)
}
