/*
 * Shows one favorite trainer and forwards taps to a FavoriteTrainerListener, where both the row
 * and the details button open the trainer. The root handler is set once and reads the trainer
 * stored by bind, while the button handlers are set again on each bind.
 */
package favorites.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import app.ui.extensions.loadImageWithDefaults
import ru.galvofen.lifestyle.databinding.ItemAppointmentTrainerBinding
import favorites.ListItemUi

class FavoriteTrainerViewHolder(
    val binding: ItemAppointmentTrainerBinding,
    private val listener: FavoriteTrainerListener
) : RecyclerView.ViewHolder(binding.root) {

    private var trainer: ListItemUi.TrainerItemUi? = null

    init {
        binding.root.setOnClickListener {
            trainer?.let(listener::onTrainerClick)
        }
    }

    fun bind(trainer: ListItemUi.TrainerItemUi) {
        this.trainer = trainer
        with(binding) {
            trainerImg.loadImageWithDefaults(trainer.photo, DrawableIds.ic_empty_item)

            objectiveColorsView.circleColors = trainer.objectives.map { it.color }
            objectiveColorsView.isVisible = objectiveColorsView.hasCircles()

            // Surname comes first: lastName "X" and firstName "Y" give "X Y".
            trainerNameText.text = "${trainer.lastName} ${trainer.firstName}"

            favoriteButton.setFavorite(trainer.isFavorite)

            // Services ["Yoga", "Pilates"] become "Yoga, Pilates"; an empty list gives empty text.
            trainerServicesText.text = trainer.services.joinToString(", ") { it }

            favoriteButton.setOnClickListener { listener.onFavoriteTrainerClick(trainer) }
            detailsButton.setOnClickListener { listener.onTrainerClick(trainer) }
        }
    }
}
