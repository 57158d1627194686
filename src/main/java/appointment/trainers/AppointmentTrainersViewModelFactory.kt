/*
 * Lets the trainers fragment obtain its view model through the saved-state factory machinery. The
 * instance itself is built by the fragment's own viewModelFactory from the fragment's current
 * parameters.
 */
package appointment.trainers

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainersFragment
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainersViewModel

class AppointmentTrainersViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: AppointmentTrainersFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Parameters are read from the fragment when creation happens; key, modelClass and handle
        // are not used.
        val appointmentParams = fragment.getParamsState().appointmentParams

        val viewModel: AppointmentTrainersViewModel = fragment.viewModelFactory.create(appointmentParams)
        // The cast is unchecked under erasure, so the AppointmentTrainersViewModel is returned as
        // whatever T the caller requested.
        return viewModel as T
    }
}
