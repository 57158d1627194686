/*
 * Holds a favorites header row and reports a tap anywhere on it to the listener; the adapter fills
 * its views and sets header before any tap counts.
 */
package favorites.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemFavoriteHeaderBinding
import favorites.ListItemUi

class FavoriteHeaderViewHolder(
    val binding: ItemFavoriteHeaderBinding,
    private val listener: FavoriteHeaderListener
) : RecyclerView.ViewHolder(binding.root) {

    // Set by the adapter when the header is bound.
    var header: ListItemUi.HeaderItemUi? = null

    init {
        binding.root.setOnClickListener {
            header?.let(listener::onHeaderClick)
        }
    }
}
