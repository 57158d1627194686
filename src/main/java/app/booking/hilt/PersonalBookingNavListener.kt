package app.booking.hilt

import androidx.navigation.c_2
import androidx.navigation.g_2
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingFragment

internal class PersonalBookingNavListener(
    private val fragment: PersonalBookingFragment
) : c_2.b_2 {
    override fun a(
        controller: c_2,
        destination: g_2
    ) {
        // Acts only on the fragment's own destination; after payment has started, the user is sent
        // to the parent screen.
        if(destination == fragment.currentDestination) {
            val viewModel = fragment.statefulViewModel
            if(viewModel.paymentStarted) {
                viewModel.navigateToParentScreen()
            }
        }
    }
}
