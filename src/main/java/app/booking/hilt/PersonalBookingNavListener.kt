/*
 * Sends the user back to the parent screen on a navigation change when two conditions hold: the
 * new destination equals the fragment's navController value, and the view model reports that
 * payment has started.
 */
package app.booking.hilt

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingFragment

internal class PersonalBookingNavListener(
    private val fragment: PersonalBookingFragment
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: android.os.Bundle?
    ) {
        if(destination == fragment.navController) {
            val viewModel = fragment.viewModel
            if(viewModel.paymentStarted) {
                viewModel.navigateToParentScreen()
            }
        }
    }
}
