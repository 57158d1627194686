package resolver

import com.redmadrobot.extensions.lifecycle.Event
import events5.OpenPdfViewerEvent

/**
 * Turns a document's link and name into the event that opens it in the PDF viewer
 * (QuaroLioFragment posts the result for a ".pdf" link).
 */
class DocumentUrlResolver {

    operator fun invoke(url: String, docName: String): Event = OpenPdfViewerEvent(url, docName)

    /** The same, under the name the sign form calls. */
    fun openDocument(url: String, title: String): Event = invoke(url, title)
}
