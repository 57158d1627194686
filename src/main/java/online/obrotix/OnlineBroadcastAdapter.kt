/*
 * Shows OnlineBroadcastItem values as rows of a BaseItemAdapter list. createItemViewHolder
 * inflates each row's binding without attaching it to the parent, and the list attaches it later.
 * bindItem then fills the row from the item's type with an optional icon and a title string, and
 * forwards debounced row clicks to onItemClick.
 */
package online.obrotix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.galvofen.lifestyle.databinding.ItemOnlineBroadcastBinding as OnlineBroadcastItemBinding
import app.ui.extensions.setDebouncedClickListener
import androidx.appcompat.content.res.AppCompatResources
import ralreno.BaseItemAdapter
import ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model.OnlineBroadcastItem

class OnlineBroadcastAdapter(
    private val onItemClick: (item: OnlineBroadcastItem) -> Unit,
) : BaseItemAdapter<BroadcastViewHolder, OnlineBroadcastItem>(0) {

    override fun bindItem(holder: BroadcastViewHolder, item: OnlineBroadcastItem) {
        val binding = holder.binding
        val rootLayout = binding.root

        with(binding) {
            with(item.type) {
                // With no iconRes the icon is hidden, so a recycled row does not show a previous
                // item's icon.
                broadcastIcon.isVisible = this.iconRes != null
                this.iconRes?.let { iconRes ->
                    broadcastIcon.setImageDrawable(AppCompatResources.getDrawable(rootLayout.context, iconRes))
                }
                openText.text = rootLayout.resources.getString(titleRes)
            }

            // The listener is replaced on every bind, so a click reports the item currently bound
            // to this row.
            rootLayout.setDebouncedClickListener { onItemClick(item) }
        }
    }

    override fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): BroadcastViewHolder {
        return BroadcastViewHolder(OnlineBroadcastItemBinding.inflate(inflater, parent, false))
    }
}
