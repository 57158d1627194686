/*
 * Holds a card's binding and the activity bound to it; the click listener is set once and forwards
 * that activity, doing nothing before the first bind.
 */
package home.adapters

import androidx.recyclerview.widget.RecyclerView
import home2.HomePlannedActivityUi
import ru.galvofen.lifestyle.databinding.ItemHomePlannedActivityBinding

class PlannedActivityViewHolder(
    val binding: ItemHomePlannedActivityBinding,
    listener: PlannedActivityAdapter.PlannedActivityListener
) : RecyclerView.ViewHolder(binding.root) {

    var activity: HomePlannedActivityUi? = null

    init {
        binding.root.setOnClickListener { activity?.let(listener::onActivityClick) }
    }
}
