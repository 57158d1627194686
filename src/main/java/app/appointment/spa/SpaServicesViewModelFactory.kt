/*
 * Creates the spa services view model for the saved-state API: each create call reads
 * serviceParams from the fragment's arguments and hands them to the fragment's factory, ignoring
 * key and handle.
 */
package app.appointment.spa

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment

class SpaServicesViewModelFactory(
    owner: SavedStateRegistryOwner,
    bundle: Bundle?,
    val fragment: AppointmentSpaServicesFragment,
) : AbstractSavedStateViewModelFactory(owner, bundle) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val factory = fragment.factory
        // requireArguments throws if the fragment has no arguments, and fromBundle throws if
        // serviceParams is missing or null.
        val args = AppointmentSpaServicesFragmentArgs.fromBundle(fragment.requireArguments())
        return factory.create(args.serviceParams) as T
    }
}
