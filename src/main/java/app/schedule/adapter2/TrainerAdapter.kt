/*
 * Shows a RecyclerView list of trainers, each row with the trainer's name and a tick icon for
 * selected trainers, and passes row taps to a TrainerClickListener. DiffUtil matches rows by uid
 * and rebinds a row when its item no longer equals the old one. Each view holder keeps the item it
 * last bound, and its click handler sends that item on, so a row must be bound before it is
 * tapped.
 */
package app.schedule.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemTrainersChangeBinding
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.TrainerUi

class TrainerAdapter(private val listener: TrainerClickListener) :
    ListAdapter<TrainerUi, TrainerAdapter.TrainerViewHolder>(object : DiffUtil.ItemCallback<TrainerUi>() {

        override fun areItemsTheSame(oldItem: TrainerUi, newItem: TrainerUi): Boolean {
            // Matching on uid lets a selection change show as an update of the same row rather
            // than a removal plus an insertion.
            return oldItem.uid == newItem.uid
        }

        override fun areContentsTheSame(oldItem: TrainerUi, newItem: TrainerUi): Boolean {
            // Uses equals, so a change such as isSelected flipping makes DiffUtil rebind that row.
            return oldItem == newItem
        }
    }) {
    interface TrainerClickListener {
        fun onTrainerSelected(trainer: TrainerUi)
    }

    class TrainerViewHolder(
        val binding: ItemTrainersChangeBinding,
        private val listener: TrainerClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        var trainer: TrainerUi? = null

        init {
            binding.root.setOnClickListener {
                // trainer is set in onBindViewHolder; a tap before the first bind would throw
                // here.
                listener.onTrainerSelected(trainer!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainerAdapter.TrainerViewHolder {
        return TrainerViewHolder(
            ItemTrainersChangeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: TrainerAdapter.TrainerViewHolder, position: Int) {
        val item = getItem(position)
        holder.trainer = item
        holder.binding.trainerFullNameText.text = item.name
        // GONE rather than INVISIBLE, so an unselected row reserves no space for the icon.
        holder.binding.selectedIcon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }
}
