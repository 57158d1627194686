/*
 * Navigation callback that asks the fragment's stateful view model to go to the objectives
 * destination through an ActionOnlyNavDirections, which carries no arguments.
 */
package schedule

import androidx.navigation.ActionOnlyNavDirections
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment

class NavigateToObjectivesAction(private val fragment: ScheduleFragment) : () -> Unit {

    override fun invoke() {
        fragment.getStatefulViewModel().postNavigation(ActionOnlyNavDirections(R.id.toObjectives), false)
    }
}
