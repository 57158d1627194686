/*
 * Immutable view state of the trainer details screen: loading, trainer info, the club and
 * presentation lists with their selections, objectives and whether booking is available. Changes
 * are made by copying, as ToggleContentVisibility does.
 */
package app.trainer.details

import app.club.ui.RelevantWelbeLiaItemUi
import app.trainer.TrainerInfo
import app.trainer.TrainerPresentation
import events5.ViewState
import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi

data class TrainerDetailsState(
    val isLoading: Boolean,
    val trainerInfo: TrainerInfo?,
    val isContentVisible: Boolean,
    val selectedClub: TrainerClubDataUi?,
    val clubs: List<TrainerClubDataUi>,
    val objectives: List<RelevantWelbeLiaItemUi>,
    val presentations: List<TrainerPresentation>,
    val selectedPresentation: TrainerPresentation?,
    val isBookingAvailable: Boolean,
) : ViewState
