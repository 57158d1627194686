/*
 * Holds immutable view state for the user activity statistics screen: a loading flag, ball, hint,
 * history list and its count, the current objective and an error. Each nullable field is null when
 * absent, and data defaults to null.
 */
package useractivity.statistics

import events5.ViewState
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityBallUi
import useractivity.UserActivityHistoryItem

data class UserActivityStatisticsState(
    val isLoading: Boolean,
    val userActivityBall: UserActivityBallUi?,
    val userActivityHint: UserActivityHintUi?,
    val userActivityHistory: List<UserActivityHistoryItem>,
    val userActivityHistoryCount: Int,
    val userCurrentObjective: UserActivityCurrentObjectiveUi?,
    val error: Throwable?,
    /** The last statistics the screen saved and restored (shared preferences), if any. */
    val data: useractivity3.UserActivityBallWithStats? = null,
) : ViewState
