/*
 * Holder that binds the expandable-text item layout once, so later binds can reuse it.
 */
package selsatra

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemExpandableTextBinding

class ExpandableTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ItemExpandableTextBinding.bind(view)
}
