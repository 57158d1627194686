package evdetor

import androidx.recyclerview.widget.RecyclerView
import app.serviceset.ServiceSetDirection
import ru.galvofen.lifestyle.databinding.ItemServiceSetDirectionBinding

class EvdeTorViewHolder(
    val binding: ItemServiceSetDirectionBinding,
    val listener: EvdeTorListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on every bind, so it tracks the row's current item; null before the first bind.
     */
    var item : ServiceSetDirection? = null

    init {
        // A tap selects the row's current item (none before the first bind).
        binding.root.setOnClickListener { item?.let(listener::onItemSelected) }
    }
}
