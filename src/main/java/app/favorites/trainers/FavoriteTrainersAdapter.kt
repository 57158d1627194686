/*
 * Shows favourite trainers in a RecyclerView. The ListAdapter diffs each submitted list with the
 * companion callback. onCreateViewHolder inflates a trainer row and wraps it in a
 * FavoriteTrainerViewHolder that shares the adapter's listener, and onBindViewHolder hands that
 * holder the item at its position.
 */
package app.favorites.trainers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import favorites.ListItemUi
import favorites.adapter.FavoriteTrainerListener
import favorites.adapter.FavoriteTrainerViewHolder
import ru.galvofen.lifestyle.databinding.ItemAppointmentTrainerBinding

class FavoriteTrainersAdapter(val listener: FavoriteTrainerListener) :
    ListAdapter<ListItemUi.TrainerItemUi, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * The cast holds because onCreateViewHolder only ever creates FavoriteTrainerViewHolder,
     * whatever the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FavoriteTrainerViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAppointmentTrainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FavoriteTrainerViewHolder(binding, listener)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ListItemUi.TrainerItemUi>() {
            // A matching id marks the same row, so a changed trainer is updated in place rather
            // than removed and re-added; full equality then decides whether it is rebound.
            override fun areItemsTheSame(oldItem: ListItemUi.TrainerItemUi, newItem: ListItemUi.TrainerItemUi): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ListItemUi.TrainerItemUi, newItem: ListItemUi.TrainerItemUi): Boolean =
                oldItem == newItem
        }
    }
}
