package trainersstate

import events5.ViewState
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi

/**
 * The trainers list screen's state (BaseTrainersViewModel, TrainersBaseFragment): trainers holds the
 * whole loaded list, filteredTrainers the rows shown after the filter chips and the name search.
 */
data class ProfileState(
    val isLoading: Boolean,
    val isEmptyTrainers: Boolean,
    val trainers: List<TrainerDataUi>,
    val filteredTrainers: List<TrainerDataUi>,
    val clubs: List<ClubDataUi>,
    val currentClub: ClubDataUi?,
    val showObjectiveOnboarding: Boolean,
    val dorteNia: ShortWelbeLiaDataUi?,
    val isSubscriptionCategoriesDisplayed: Boolean,
    val searchValue: String,
) : ViewState
