/*
 * Holder that binds the title item layout once, when it is created.
 */
package selsatra

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemTitleBinding

class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ItemTitleBinding.bind(view)
}
