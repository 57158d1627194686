/*
 * Event callback for the container fragment. When the event equals NavigationModule, it pops the
 * back stack to the schedule fragment and keeps that destination, since inclusive is false. It
 * ignores all other events.
 */
package schedule

import events.UiEvent
import app.navigation2.NavigationModule
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.schedule.ScheduleContainerFragment

class ScheduleNavigationHandler(private val receiver: ScheduleContainerFragment) : (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {
        if (event == NavigationModule) {
            receiver.navController.popBackStack(R.id.scheduleFragment, false)
        }
    }
}
