/*
 * View state for the club trainings and trainers screen. The fragment's bindings skip any part
 * that is null.
 */
package app.zenrano

import events5.ViewState
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubServicesDataUi
import ru.galvofen.lifestyle.presentation.common.model.StatefulTrainersDataUi

data class ZenraNoState(
    val trainings: ClubServicesDataUi?,
    val trainers: StatefulTrainersDataUi?,
): ViewState
