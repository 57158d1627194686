/*
 * Reducer for UserActivitiesState: it rebuilds the activity list, setting paymentStatus to
 * IN_PROGRESS on each ActivityInfoUi whose uid matches, and returns a copy of the state holding
 * that list.
 */
package app.useractivity

import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityItemUi

/** Marks the activity with the given [uid] as having its payment in progress. */
internal class ActivityCancelledStateUpdate(
    private val uid: String,
) : (UserActivitiesState) -> UserActivitiesState {
    override fun invoke(prevState: UserActivitiesState): UserActivitiesState {
        val userActivities =
            prevState.userActivities.map { userActivity ->
                when (userActivity) {
                    is UserActivityItemUi.ActivityInfoUi -> {
                        // Only ActivityInfoUi items are compared; headers and grouped items pass
                        // through unchanged even if they carry the same uid, and when nothing
                        // matches the new list equals the old one.
                        if (userActivity.uid == uid) {
                            userActivity.copy(
                                paymentStatus = PaymentStatusType.IN_PROGRESS,
                            )
                        } else {
                            userActivity
                        }
                    }
                    else -> userActivity
                }
            }
        return prevState.copy(
            userActivities = userActivities,
        )
    }
}
