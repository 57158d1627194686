/*
 * Builds the screen's ViewModel by handing the fragment's navigation-arg appointment parameters to
 * the fragment's own viewModelFactory.
 */
package app.appointment.trainers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromservice.AppointmentServiceTrainersFragment
import androidx.savedstate.SavedStateRegistryOwner

class AppointmentServiceTrainersViewModelFactory(
    owner: SavedStateRegistryOwner,
    bundle: Bundle?,
    val fragment: AppointmentServiceTrainersFragment
) : AbstractSavedStateViewModelFactory(owner, bundle) {

    /**
     * key, modelClass and the saved-state handle are ignored; because the cast is unchecked, a
     * mismatched requested class fails only where the result is used.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return fragment.viewModelFactory.create(fragment.args.appointmentParams) as T
    }

}
