/*
 * Callbacks for trainer rows: one for choosing a trainer and one for requesting its information.
 */
package app.adapters

import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi

interface TrainerActionListener {
    fun onTrainerSelected(trainer: TrainerDataUi)
    fun onTrainerInfoRequested(trainer: TrainerDataUi)
}
