/*
 * Screen state for the club spa view, holding services data and trainers data. Both fields are
 * nullable, and because they are vals, changes produce a new copy.
 */
package app.clubs.spa

import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubServicesDataUi
import ru.galvofen.lifestyle.presentation.common.model.StatefulTrainersDataUi
import events5.ViewState

data class ClubSpaState(
    val trainings: ClubServicesDataUi?,
    val trainers: StatefulTrainersDataUi?
) : ViewState
