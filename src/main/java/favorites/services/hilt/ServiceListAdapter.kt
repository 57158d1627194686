/*
 * Shows favorite service items in a RecyclerView. Every row inflates the same item layout and is
 * bound by a FavoriteServiceViewHolder that shares the adapter's listener. ListAdapter compares
 * each newly submitted list with the previous one through DiffCallback, so only changed rows are
 * rebound.
 */
package favorites.services.hilt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import favorites.ListItemUi
import favorites.adapter.FavoriteServiceListener
import favorites.adapter.FavoriteServiceViewHolder
import ru.galvofen.lifestyle.databinding.ItemAppointmentServiceBinding

class ServiceListAdapter(
    private val listener: FavoriteServiceListener
) : ListAdapter<ListItemUi.ServiceItemUi, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FavoriteServiceViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val itemBinding: ItemAppointmentServiceBinding = ItemAppointmentServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FavoriteServiceViewHolder(itemBinding, listener)
    }

    companion object {
        val DiffCallback: DiffUtil.ItemCallback<ListItemUi.ServiceItemUi> = object : DiffUtil.ItemCallback<ListItemUi.ServiceItemUi>() {
            override fun areContentsTheSame(oldItem: ListItemUi.ServiceItemUi, newItem: ListItemUi.ServiceItemUi): Boolean {
                // Relies on ServiceItemUi's equals. For example, a row with the same id but a
                // flipped favorite flag gives false here, and that row is rebound.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: ListItemUi.ServiceItemUi,
                newItem: ListItemUi.ServiceItemUi
            ): Boolean {
                // Rows match by id alone, so an edited item is treated as an update in place
                // rather than as a removal plus an insertion.
                return oldItem.id == newItem.id
            }

        }
    }
}
