package app.ui.views

import android.widget.TextView
import text.TextResource

/** Shows a text resource (a string id or plain text) resolved against the view's context. */
fun TextView.setTextResource(resource: TextResource) {
    text = resource.resolve(context)
}
