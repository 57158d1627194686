package app.booking.hilt

import lifecycle.repeat.U_2
import lifecycle.repeat.X_2
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingFragment

internal class PersonalBookingViewModelFactory(private val fragment: PersonalBookingFragment) : X_2.b_2 {
    /**
     * modelClass is not consulted. The view model is always built from the fragment's arguments
     * and then cast to VM.
     */
    override fun <VM : U_2> a(modelClass: Class<VM>): VM = fragment.viewModelFactory
        .create(fragment.viewModelDelegate.value.bookingParams, fragment.viewModelDelegate.value.fromScreen) as VM
}
