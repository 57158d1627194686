/*
 * Shows the favorites screen as one flat RecyclerView list of headers, clubs, services and
 * trainers. getItemViewType maps each item's subtype to a number, onCreateViewHolder turns that
 * number into the matching holder with its listener, and onBindViewHolder fills the holder by its
 * class. Headers are filled here in the adapter, while the other three holders bind themselves.
 * Row identity across list updates comes from extractKey, so two items with equal keys count as
 * the same row.
 */
package favorites.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemAppointmentServiceBinding
import ru.galvofen.lifestyle.databinding.ItemAppointmentTrainerBinding
import ru.galvofen.lifestyle.databinding.ItemFavoriteClubBinding
import ru.galvofen.lifestyle.databinding.ItemFavoriteHeaderBinding
import favorites.ListItemUi
import favorites.extractKey

/**
 * One list for all favorite sections. Each ListItemUi subtype gets its own holder type and
 * listener.
 */
class FavoriteAdapter(
    private val headerListener: FavoriteHeaderListener,
    private val clubListener: FavoriteClubListener,
    private val serviceListener: FavoriteServiceListener,
    private val trainerListener: FavoriteTrainerListener
) :
    ListAdapter<ListItemUi, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Shared by every adapter instance; ListAdapter runs it when submitList gets a new list to
         * decide which rows are moved, changed or redrawn.
         */
        private val diffCallback: DiffUtil.ItemCallback<ListItemUi> =
            object : DiffUtil.ItemCallback<ListItemUi>() {
                override fun areItemsTheSame(
                    oldItem: ListItemUi,
                    newItem: ListItemUi
                ): Boolean {
                    return oldItem.extractKey() == newItem.extractKey()
                }

                override fun areContentsTheSame(
                    oldItem: ListItemUi,
                    newItem: ListItemUi
                ): Boolean {
                    // Relies on ListItemUi equality: when the keys match but equals differs, the
                    // row is rebound with the new item.
                    return oldItem == newItem
                }
            }
    }

    /**
     * The numbers must match the branches of onCreateViewHolder; an item of any other subtype gets
     * -1, which onCreateViewHolder rejects with IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ListItemUi.HeaderItemUi -> 0
            is ListItemUi.ClubItemUi -> 1
            is ListItemUi.ServiceItemUi -> 2
            is ListItemUi.TrainerItemUi -> 3
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from this item's view
        // type, so each cast below matches the item at this position.
        when (holder) {
            is FavoriteHeaderViewHolder -> (getItem(position) as ListItemUi.HeaderItemUi).run {
                // Stored on the holder so its root click handler reports the header bound now, not
                // an earlier one from a recycled row.
                holder.header = this
                with(holder.binding) {
                    titleText.text = root.resources.getString(type.titleRes)
                    // The count shows only above three items: itemsCount 3 hides it, 4 shows "4";
                    // the text is set even while hidden.
                    countText.isVisible = itemsCount > 3
                    countText.text = "$itemsCount"
                }
            }
            is FavoriteClubViewHolder -> holder.bind(getItem(position) as ListItemUi.ClubItemUi)
            is FavoriteServiceViewHolder -> holder.bind(getItem(position) as ListItemUi.ServiceItemUi)
            is FavoriteTrainerViewHolder -> holder.bind(getItem(position) as ListItemUi.TrainerItemUi)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each branch inflates its binding against parent without attaching it, since
            // RecyclerView adds the view itself.
            0 -> FavoriteHeaderViewHolder(
                ItemFavoriteHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                headerListener
            )
            1 -> FavoriteClubViewHolder(
                ItemFavoriteClubBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                clubListener
            )
            2 -> FavoriteServiceViewHolder(
                ItemAppointmentServiceBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                serviceListener
            )
            3 -> FavoriteTrainerViewHolder(
                ItemAppointmentTrainerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                trainerListener
            )
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }
}
