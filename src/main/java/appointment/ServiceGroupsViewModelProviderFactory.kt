/*
 * Builds the screen's view model by handing the fragment's appointment parameters to the
 * fragment's own viewModelFactory.
 */
package appointment

import androidx.savedstate.SavedStateRegistryOwner
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import ru.galvofen.lifestyle.presentation.appointment.servicegroups.AppointmentServiceGroupsFragment

class ServiceGroupsViewModelProviderFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    val fragment: AppointmentServiceGroupsFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        val paramsViewModelArgs =
            fragment.paramsViewModel
        // The key, modelClass and handle are not used, and whatever the fragment's factory returns
        // is cast unchecked to T.
        return fragment.viewModelFactory.create(paramsViewModelArgs.appointmentParams) as T
    }
}
