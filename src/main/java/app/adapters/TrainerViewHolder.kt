/*
 * Holds an appointment trainer item view; a click on its root sends the trainer currently set to
 * the listener.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemAppointmentTrainerBinding
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi

class TrainerViewHolder(
    val binding: ItemAppointmentTrainerBinding,
    val listener: TrainerActionListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Clicks are ignored while trainer is null.
        binding.root.setOnClickListener { trainer?.let { listener.onTrainerInfoRequested(it) } }
    }

    var trainer: TrainerDataUi? = null
}
