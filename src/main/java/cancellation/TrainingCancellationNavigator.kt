/*
 * Contract that turns training cancellation parameters into one navigation-to-destination event.
 */
package cancellation

import events5.NavigationEvent
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams

interface TrainingCancellationNavigator {
    fun resolve(params: TrainingCancellationParams): NavigationEvent.NavigateToDestination
}
