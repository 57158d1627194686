package trainers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TrainerActionListener
import app.adapters.TrainerViewHolder
import app.resources3.DrawableIds
import app.ui.extensions.loadImageWithDefaults
import ru.galvofen.lifestyle.databinding.ItemAppointmentTrainerBinding
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi

/**
 * Адаптер для списка тренеров
 * @param listener слушатель событий взаимодействия
 */
class TrainerAdapter(
    private val listener: TrainerActionListener,
) : ListAdapter<TrainerDataUi, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Создает новый ViewHolder для тренера
     * @param parent родительский ViewGroup
     * @param viewType тип представления
     * @return ViewHolder для отображения тренера
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TrainerViewHolder(
            ItemAppointmentTrainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            listener,
        )
    }

    /**
     * Привязывает данные тренера к ViewHolder
     * Устанавливает изображение, имя, специализации, цели и состояние избранного
     * @param holder ViewHolder для отображения тренера
     * @param position позиция тренера в списке
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TrainerViewHolder; adding a
        // second view type would break it.
        val viewHolder = holder as TrainerViewHolder
        val trainer = getItem(position)
        // Holders are recycled across positions, so the trainer is reassigned on every bind.
        viewHolder.trainer = trainer

        viewHolder.binding.apply {
            trainerImg.loadImageWithDefaults(
                imageUrl = trainer.photo,
                placeholderResId = DrawableIds.ic_empty_item,
            )

            objectiveColorsView.apply {
                setCircleColors(trainer.objectives.map { it.color })
                // The view is hidden when no circles were set, as for a trainer with no
                // objectives.
                isVisible = hasCircles()
            }

            trainerNameText.text = trainer.getFullName()

            favoriteButton.setFavorite(trainer.isFavorite)

            // For example, ["Yoga", "Pilates"] gives "Yoga, Pilates"; an empty list gives empty
            // text.
            trainerServicesText.text = trainer.services.joinToString(", ")

            // Both listeners are replaced on each bind so a click carries the trainer bound now,
            // not one from an earlier position.
            favoriteButton.setOnClickListener { viewHolder.listener.onTrainerSelected(trainer) }
            detailsButton.setOnClickListener { viewHolder.listener.onTrainerInfoRequested(trainer) }
        }
    }

    internal companion object {
        /**
         * DiffUtil callback для оптимизации обновлений списка
         */
        private val diffCallback = object : DiffUtil.ItemCallback<TrainerDataUi>() {
            /**
             * Проверяет, представляют ли два элемента одну и ту же сущность
             * @param oldItem старый элемент
             * @param newItem новый элемент
             * @return true, если это один и тот же элемент (по ID)
             */
            override fun areItemsTheSame(oldItem: TrainerDataUi, newItem: TrainerDataUi): Boolean {
                // Identity is the id alone, so an edited trainer with the same id is treated as
                // changed rather than removed and reinserted.
                return oldItem.id == newItem.id
            }

            /**
             * Проверяет, равны ли содержимое двух элементов
             * @param oldItem старый элемент
             * @param newItem новый элемент
             * @return true, если содержимое одинаковое
             */
            override fun areContentsTheSame(
                oldItem: TrainerDataUi,
                newItem: TrainerDataUi,
            ): Boolean {
                // This is full equality: any differing field, such as isFavorite, rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
