/*
 * Shows one favorite service and forwards taps to a FavoriteServiceListener. bind fills the views,
 * then adjusts constraints so the row closes up around whichever of the club name and objective
 * colors are shown. The visibility steps must run before the layout steps that read them, or a
 * recycled row keeps the previous item's margins and anchor.
 */
package favorites.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import app.ui.extensions.loadImageWithDefaults
import app.utils.dpToPx
import ru.galvofen.lifestyle.databinding.ItemAppointmentServiceBinding
import favorites.ListItemUi

class FavoriteServiceViewHolder(
    val binding: ItemAppointmentServiceBinding,
    private val listener: FavoriteServiceListener
) : RecyclerView.ViewHolder(binding.root) {

    private var service: ListItemUi.ServiceItemUi? = null

    init {
        binding.root.setOnClickListener {
            service?.let(listener::onServiceClick)
        }
    }

    fun bind(serviceItem: ListItemUi.ServiceItemUi) {
        this.service = serviceItem
        with(binding) {
            // A null club or a blank name such as "  " hides the label.
            clubNameText.isVisible = serviceItem.club?.name.orEmpty().isNotBlank()
            clubNameText.text = serviceItem.club?.name.orEmpty()

            objectiveColorsView.circleColors = serviceItem.userObjectives.map { it.color }
            objectiveColorsView.isVisible = objectiveColorsView.hasCircles()

            (objectiveColorsView.layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
                layoutParams.marginStart = if (clubNameText.isVisible) dpToPx(4) else dpToPx(16)
                // Assigning the params back applies the new margin: 4dp after a visible club name,
                // 16dp when the club name is hidden.
                objectiveColorsView.layoutParams = layoutParams
            }

            serviceImg.loadImageWithDefaults(serviceItem.photo, DrawableIds.ic_empty_item)
            serviceNameText.text = serviceItem.name

            (serviceNameText.layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
                layoutParams.topToBottom = if (objectiveColorsView.isVisible) {
                    // The service name sits under the colors view when it is shown, otherwise
                    // under the club name, even if that label is hidden.
                    objectiveColorsView.id
                } else {
                    clubNameText.id
                }
                serviceNameText.layoutParams = layoutParams
            }

            favoriteButton.setFavorite(serviceItem.isFavorite)
            // Handlers are replaced on each bind so they carry this bind's item.
            favoriteButton.setOnClickListener { listener.onFavoriteClick(serviceItem) }
            enrollButton.setOnClickListener { listener.onEnrollClick(serviceItem) }
        }
    }
}
