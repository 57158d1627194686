/*
 * Creates the training-services view model through the fragment's own factory, seeded with the
 * fragment's serviceParams argument.
 */
package app.appointment.trainingservices

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesFragment

class TrainingServicesViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: AppointmentTrainingServicesFragment
): AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The key, modelClass and SavedStateHandle are ignored, and the result is cast to T
        // unchecked, so asking for another ViewModel class surfaces as ClassCastException at the
        // caller.
        return fragment.viewModelFactory.create(fragment.args.serviceParams) as T
    }
}
