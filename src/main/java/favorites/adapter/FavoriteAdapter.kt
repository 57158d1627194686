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
import ru.galvofen.lifestyle.presentation.favorites.model.FavoriteItemUi
import ru.galvofen.lifestyle.presentation.favorites.model.extractKey

/**
 * One list for all favorite sections. Each FavoriteItemUi subtype gets its own holder type and
 * listener.
 */
class FavoriteAdapter(
    private val headerListener: FavoriteHeaderListener,
    private val clubListener: FavoriteClubListener,
    private val serviceListener: FavoriteServiceListener,
    private val trainerListener: FavoriteTrainerListener
) :
    ListAdapter<FavoriteItemUi, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<FavoriteItemUi> =
            object : DiffUtil.ItemCallback<FavoriteItemUi>() {
                override fun areItemsTheSame(
                    oldItem: FavoriteItemUi,
                    newItem: FavoriteItemUi
                ): Boolean {
                    // Identity comes from extractKey, so an edited item with the same key is
                    // updated in place rather than removed and reinserted.
                    return extractKey(oldItem) == extractKey(newItem)
                }

                override fun areContentsTheSame(
                    oldItem: FavoriteItemUi,
                    newItem: FavoriteItemUi
                ): Boolean {
                    // Uses the items' own equality, so any changed field rebinds the row.
                    return oldItem == newItem
                }
            }
    }

    override fun getItemViewType(position: Int): Int {
        // These codes must match onCreateViewHolder. Any other subtype gets -1, which
        // onCreateViewHolder rejects with an exception.
        return when (getItem(position)) {
            is FavoriteItemUi.Header -> 0
            is FavoriteItemUi.Club -> 1
            is FavoriteItemUi.Service -> 2
            is FavoriteItemUi.Trainer -> 3
            else -> -1
        }
    }

    /**
     * The casts hold because each holder is only created for its matching view type. Headers are
     * bound here, not in their holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FavoriteHeaderViewHolder -> (getItem(position) as FavoriteItemUi.Header).run {
                holder.header = this
                with(holder.binding) {
                    titleText.text = root.resources.getString(titleRes.resId)
                    // The count is shown only above 3: a count of 4 shows "4", and a count of 3
                    // hides it.
                    countText.isVisible = count > 3
                    countText.text = "$count"
                }
            }
            is FavoriteClubViewHolder -> holder.bind(getItem(position) as FavoriteItemUi.Club)
            is FavoriteServiceViewHolder -> holder.bind(getItem(position) as FavoriteItemUi.Service)
            is FavoriteTrainerViewHolder -> holder.bind(getItem(position) as FavoriteItemUi.Trainer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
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
