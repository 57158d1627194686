/*
 * Shows one group header by resolving the item's string resource id through the row's own
 * resources into headerText.
 */
package app.lannovel

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemClubChangeHeaderBinding
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelTypeUi

class LannoVelHeaderViewHolder(val binding: ItemClubChangeHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LannoVelTypeUi) {
        binding.headerText.text = binding.root.resources.getString(item.titleResId)
    }
}
