/*
 * Zero-argument function whose kind selects one action on target, returning that action's result
 * or Unit. Kind 0 wraps the background view's bitmap in a Canvas, 1 clears the permissions
 * requester's alertShown flag, 2 opens the PrivaTor screen for the activity-history filters, 3
 * calls b() on its target, and any other kind returns ba.E_2.a applied to this.a plus ba.E0_2.a().
 * Each branch casts target, so a kind paired with the wrong target type throws ClassCastException.
 */
package onboard.animation

import android.graphics.Canvas
import calendar.CalendarTrainingPermissionsRequester
import navigation.ToPrivaTorDirection
import navigation.UserActivityHistoryFiltersState
import ru.galvofen.lifestyle.presentation.common.customview.onboard.BackgroundOnboardingToFeatureView
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParams
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParentScreen
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment
import app.resources3.StringIds

class DispatchingFunction(
    private val kind: Int,
    private val target: Any,
) : () -> Any {

    override fun invoke() = when (kind) {

        0 -> Canvas(
            BackgroundOnboardingToFeatureView
                .bitmapOf(target as BackgroundOnboardingToFeatureView)
        )

        1 -> {
            (target as CalendarTrainingPermissionsRequester).alertShown = false
            Unit
        }

        2 -> (target as UserActivityHistoryFiltersFragment)
            .viewModel
            .run {

                val presenter = this
                // Throws ClassCastException unless the presenter's state is a
                // UserActivityHistoryFiltersState.
                val ids = (presenter.state as UserActivityHistoryFiltersState).filters.activities.ids
                val title = resources.getString(StringIds.user_activity_history_filters_activities_title)
                val filteredEmptyText = resources.getString(StringIds.change_services_filtered_empty_activities_title)
                val emptyText = resources.getString(StringIds.change_services_activities_empty_title)

                // PrivaTorParams takes emptyText before filteredEmptyText, the reverse of the
                // order they are read above.
                PrivaTorParentScreen.ACTIVITY_HISTORY
                    .let { presenter.openPrivaTorScreen(ToPrivaTorDirection(PrivaTorParams(ids, title, emptyText, filteredEmptyText, it)), false) }
                Unit
            }

        3 -> {
            (target as b.q_2).b()
            Unit
        }

        else -> (target as pb.c_2)
            .run {

                val context = this.a + ba.E0_2.a()

                ba.E_2.a(context)
            }
    }
}
