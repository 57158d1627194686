/*
 * View state for a confirmation screen, holding a loading flag, club and trainer data that may be
 * null, and non-null training service info.
 */
package torrerex

import events5.ViewState
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentServiceInfoUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi

data class ConfirmTorreRexState(
    val isLoading: Boolean,
    val clubData: ClubDataUi?,
    val trainerData: TrainerDataUi?,
    val trainingData: AppointmentServiceInfoUi,
) : ViewState
