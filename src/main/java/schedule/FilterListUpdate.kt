/*
 * Builds a state reducer from a mixed list of filter items. The mode fixed at construction decides
 * whether it updates the schedule state or the feedback screen state.
 */
package schedule

import feedback3.FeedbackScreenState
import app.feedback.FeedbackDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair

internal class FilterListUpdate(
    private val filters: ArrayList<out Any>,
    private val mode: Int
) : (Any) -> Any {

    // Mode 0 updates the schedule state, any other mode the feedback screen state
    override fun invoke(state: Any): Any {
        // The incoming state must match the mode: mode 0 casts to ScheduleState and any other mode
        // to FeedbackScreenState, so a mismatch throws ClassCastException.
        return when (mode) {
            // Only ClubDataUi items become selected clubs, and trainer and service selections are
            // reset to empty id/name pairs. Items of other types in the list are ignored.
            0 -> (state as ScheduleState).copy(
                selectedClubs = filters.filterIsInstance<ClubDataUi>(),
                selectedTrainersData = FilterIdsWithNamesPair(ids = emptyList(), names = emptyList()),
                selectedServicesData = FilterIdsWithNamesPair(ids = emptyList(), names = emptyList())
            )
            else -> (state as FeedbackScreenState).copy(feedbacks = filters.filterIsInstance<FeedbackDataUi>())
        }
    }
}
