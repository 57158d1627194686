/*
 * Fills one regular booking row from a BookingSelectorDefaultItem. It also connects the row click
 * and the details-button click to the callbacks the adapter passes in.
 */
package features.booking.selector

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBookingTrainerBinding
import drawables.ContextDrawables
import app.resources.DrawableIds
import app.ui.extensions.loadImageWithDefaults
import app.ui.extensions.setDebouncedClickListener
import booking3.BookingSelectorDefaultItem

internal class BookingSelectorDefaultViewHolder(
    private val binding: ItemBookingTrainerBinding,
    private val onOpenDetailsClicked: (String) -> Unit,
    private val onSelectClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BookingSelectorDefaultItem) {
        with(binding) {
            // Listeners are set again on every bind, so a recycled row reports the uid of its
            // current item. A null uid is passed on as an empty string.
            root.setDebouncedClickListener {
                onSelectClicked(item.uid.orEmpty())
            }
            detailsButton.setDebouncedClickListener {
                onOpenDetailsClicked(item.uid.orEmpty())
            }

            favoriteImage.isVisible = item.liked
            selectedImage.setImageDrawable(
                ContextDrawables.getDrawable(
                    root.context,
                    when (item.isSelected) {
                        true -> DrawableIds.ic_selector_checked
                        else -> DrawableIds.ic_selector_unchecked
                    }
                )
            )
            itemTitle.text = item.title
            itemImage.loadImageWithDefaults(
                imageUrl = item.photo,
                placeholderResId = DrawableIds.ic_empty_item
            )

            // Visibility is read back after the new colors are applied, so the strip shows only
            // when hasCircles reports circles for this item.
            objectiveColors.setCircleColors(item.circleColors)
            objectiveColors.isVisible = objectiveColors.hasCircles()

            itemDesc.isVisible = item.desc != null
            itemDesc.text = item.desc
        }
    }
}
