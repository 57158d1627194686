/*
 * Shows favourite clubs in a RecyclerView: ListAdapter diffs each submitted list of ClubItemUi
 * with DIFF_CALLBACK, rows are inflated from ItemFavoriteClubBinding, and every
 * FavoriteClubViewHolder gets the one listener passed to the adapter.
 */
package app.favorites.clubs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import favorites.ListItemUi.ClubItemUi
import favorites.adapter.FavoriteClubListener
import favorites.adapter.FavoriteClubViewHolder
import ru.galvofen.lifestyle.databinding.ItemFavoriteClubBinding

class FavoriteClubsAdapter(
    private val listener: FavoriteClubListener,
) : ListAdapter<ClubItemUi, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FavoriteClubViewHolder,
        // whatever the view type.
        val clubViewHolder = holder as FavoriteClubViewHolder
        val clubItemUi = getItem(position)

        clubViewHolder.bind(clubItemUi)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding =
            ItemFavoriteClubBinding.inflate(layoutInflater, parent, false)
        return FavoriteClubViewHolder(binding, listener)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ClubItemUi>() {
            override fun areContentsTheSame(oldItem: ClubItemUi, newItem: ClubItemUi): Boolean {
                // Full equality decides whether a row with the same id must be rebound, so any
                // changed field, such as the favourite flag, triggers a rebind.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ClubItemUi, newItem: ClubItemUi): Boolean {
                // Identity is the id alone, so a club whose fields change is updated in place
                // rather than removed and reinserted.
                return oldItem.id == newItem.id
            }
        }
    }
}
