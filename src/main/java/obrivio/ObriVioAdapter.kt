/*
 * Shows trainer clubs in a RecyclerView as header, club and footer rows, with one view type for
 * each TrainerClubItem subtype. getItemViewType maps each item to a constant, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it from the item at that position.
 * Taps on club rows reach the constructor's onClick, but only for clubs with access. The footer
 * lists its clubs one per line.
 */
package obrivio

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.galvofen.lifestyle.databinding.ItemTrainerClubBinding
import ru.galvofen.lifestyle.databinding.ItemObriVioFooterBinding
import ru.galvofen.lifestyle.databinding.ItemObriVioHeaderBinding
import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi
import trainerclubitems.TrainerClubItem

class ObriVioAdapter(private val onClick: (TrainerClubDataUi) -> Unit) :
    ListAdapter<TrainerClubItem, RecyclerView.ViewHolder>(TrainerClubDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // This when has no else, so a new TrainerClubItem subtype stops it compiling until the
        // subtype is mapped here.
        return when (getItem(position)) {
            is TrainerClubItem.Header -> VIEW_TYPE_HEADER
            is TrainerClubItem.TrainerClub -> VIEW_TYPE_CLUB
            is TrainerClubItem.ObriVioFooter -> VIEW_TYPE_FOOTER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders match neither case, so nothing is bound for them.
        when (holder) {
            is ClubViewHolder -> {
                val item = getItem(position) as TrainerClubItem.TrainerClub
                val club = item.club
                // Storing the club on the holder lets the listener set in init act on the club
                // from the most recent bind.
                holder.item = club

                with(holder.binding) {
                    clubText.text = club.name
                    // isVisible set to false hides the check mark with GONE, so it takes no space.
                    checkImg.isVisible = club.isSelected
                }
            }
            is FooterViewHolder -> {
                val item = getItem(position) as TrainerClubItem.ObriVioFooter
                val clubs = item.clubs
                // Clubs named A and B give two formatted lines joined by a newline; an empty list
                // gives empty text.
                holder.binding.footerClubsText.text = clubs.joinToString(
                    separator = "\n",
                    transform = FooterClubTextFormatter(holder)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                // attachToRoot is false because the RecyclerView adds the view itself.
                val binding = ItemObriVioHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding.root)
            }
            VIEW_TYPE_CLUB -> {
                val binding = ItemTrainerClubBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ClubViewHolder(binding, onClick)
            }
            VIEW_TYPE_FOOTER -> {
                val binding = ItemObriVioFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FooterViewHolder(binding)
            }
            else -> {
                // View types come only from getItemViewType, so this is reached only by a value
                // other than 0, 1 or 2.
                throw IllegalArgumentException("Unknown viewType $viewType")
            }
        }
    }

    internal class ClubViewHolder(
        val binding: ItemTrainerClubBinding,
        onClick: (TrainerClubDataUi) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set in onBindViewHolder; a click before the first bind would throw because the property
         * is still uninitialized.
         */
        lateinit var item: TrainerClubDataUi

        init {
            // Attached once per holder, not per bind, so the listener carries the holder rather
            // than a fixed item.
            // Only clubs with access can be picked.
            binding.root.setOnClickListener {
                if (item.hasAccess) onClick(item)
            }
        }
    }

    /**
     * Keeps no binding, since nothing is bound into the header.
     */
    internal class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    internal class FooterViewHolder(
        val binding: ItemObriVioFooterBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private companion object {

        /**
         * These values act as view types, so they must stay distinct.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_CLUB = 1
        private const val VIEW_TYPE_FOOTER = 2
    }
}
