/*
 * Binds one club row: the name goes into clubText, and the mark is visible only when the adapter
 * reports this club as selected.
 */
package app.lannovel

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemClubChangeBinding
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi

class LannoVelItemViewHolder(val binding: ItemClubChangeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: LannoVelUi,
        isSelected: Boolean,
        onClick: (LannoVelUi) -> Unit
    ) = with(binding) {
        clubText.text = item.name
        selectedIcon.isVisible = isSelected
        // Replaced on every bind, so a recycled row reports the item it now shows.
        root.setOnClickListener { onClick(item) }
    }
}
