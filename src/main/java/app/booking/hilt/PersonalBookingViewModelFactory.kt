/*
 * Reads the fragment's navigation arguments and passes both to the fragment's own view-model
 * factory. Both requireArguments and fromBundle throw when the arguments are absent or incomplete.
 */
package app.booking.hilt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingFragment

internal class PersonalBookingViewModelFactory(private val fragment: PersonalBookingFragment) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val args = PersonalBookingFragmentArgs.fromBundle(fragment.requireArguments())
        return fragment.viewModelFactory.create(args.bookingParams, args.fromScreen) as VM
    }
}
