/*
 * Contract for building the navigation event that opens the reschedule screen from the given
 * parameters.
 */
package reschedule.navigation

import events5.NavigationEvent
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.RescheduleParams

interface RescheduleScreenFactory {
    fun createScreen(param: RescheduleParams): NavigationEvent.NavigateToDestination
}
