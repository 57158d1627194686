/*
 * Holds a row's text for click handlers to read; the text stays null until something assigns it.
 */
package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TextItemViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    interface OnTextSelectedListener {
        fun onTextSelected(text: String?)
    }

    var text: String? = null
}
