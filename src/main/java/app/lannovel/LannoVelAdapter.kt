/*
 * Renders a mixed list of group headers (LannoVelTypeUi) and club rows (LannoVelUi) through a
 * ListAdapter. getItemViewType picks a view type from each item's runtime type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the item back and binds it. The
 * selected club is held in selectedClubId and matched by id during binding. Club taps go straight
 * to onClubClick. DIFF_CALLBACK decides which rows a newly submitted list keeps, moves or rebinds.
 */
package app.lannovel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import changeclubitem.LannoVelItem
import ru.galvofen.lifestyle.databinding.ItemClubChangeBinding
import ru.galvofen.lifestyle.databinding.ItemClubChangeHeaderBinding
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelTypeUi
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi

/**
 * Адаптер экрана смены клуба.
 * Показывает заголовки групп и список клубов.
 */
class LannoVelAdapter(val onClubClick: (LannoVelUi) -> Unit) : ListAdapter<LannoVelItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Matched against each club's id only when a row is bound. Assigning it notifies nothing, so
     * rows already on screen keep their old mark until they are bound again.
     */
    var selectedClubId: String? = null

    /**
     * Any other LannoVelItem type gets -1, which onCreateViewHolder rejects with
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is LannoVelTypeUi -> TYPE_HEADER
        is LannoVelUi -> TYPE_ITEM
        else -> -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> {
            val binding = ItemClubChangeHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            LannoVelHeaderViewHolder(binding)
        }
        TYPE_ITEM -> {
            val binding = ItemClubChangeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            LannoVelItemViewHolder(binding)
        }
        else -> throw IllegalArgumentException("Unknown viewType $viewType")
    }

    /**
     * The casts depend on getItemViewType having chosen the holder from the same item, so a header
     * holder only ever sits at a LannoVelTypeUi position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LannoVelHeaderViewHolder -> holder.bind((getItem(position) as LannoVelTypeUi))
            is LannoVelItemViewHolder -> holder.bind(
                item = (getItem(position) as LannoVelUi),
                isSelected = (getItem(position) as LannoVelUi).id == selectedClubId,
                onClick = onClubClick
            )
        }
    }

    companion object {
        private var TYPE_HEADER = 0
        private var TYPE_ITEM = 1

        /**
         * Because headers never count as having the same contents, a header kept between two lists
         * is still reported as changed and rebound.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LannoVelItem>() {
            // True only for two equal LannoVelUi. Two headers always give false here, even when
            // they are equal.
            override fun areContentsTheSame(oldItem: LannoVelItem, newItem: LannoVelItem): Boolean {
                return oldItem is LannoVelUi && newItem is LannoVelUi && oldItem == newItem
            }

            // LannoVelUi pairs match by clubId alone. Any other pair, including headers, falls
            // back to equality.
            override fun areItemsTheSame(oldItem: LannoVelItem, newItem: LannoVelItem): Boolean {
                return if (oldItem is LannoVelUi && newItem is LannoVelUi) {
                    oldItem.id == newItem.id
                } else {
                    oldItem == newItem
                }
            }
        }
    }
}
