/*
 * Bridges the saved-state ViewModel factory API to the fragment's own viewModelFactory, passing
 * along the SavedStateHandle built for the owner and default args.
 */
package appointment.timeslot.ui

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.appointment.timeslot.PersonalTimeSlotsFragment

class PersonalTimeSlotsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: PersonalTimeSlotsFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // key and modelClass are never consulted, so every request to this factory yields whatever
        // that factory creates.
        return fragment.viewModelFactory.create(handle) as T
    }
}
