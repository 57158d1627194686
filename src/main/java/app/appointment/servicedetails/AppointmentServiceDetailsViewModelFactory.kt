/*
 * Lets the saved-state machinery get the service details view model from the fragment's own
 * factory, fed with the params held by the fragment's paramsViewModel.
 */
package app.appointment.servicedetails

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsFragment

class AppointmentServiceDetailsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: AppointmentServiceDetailsFragment,
) : AbstractSavedStateViewModelFactory(
    owner = owner,
    defaultArgs = defaultArgs
) {

    /**
     * key, modelClass and handle are ignored, and the result is cast to T without a runtime check.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = fragment.viewModelFactory.create(
        params = fragment.paramsViewModel.params
    ) as T
}
