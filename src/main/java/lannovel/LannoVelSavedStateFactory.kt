/*
 * Builds the club list view model with the injected ViewModelFactory. It passes in the
 * show-only-available flag, read from the fragment's arguments when the view model is created.
 */
package lannovel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import lannovel.LannoVelFragment.Companion.SHOW_ONLY_AVAILABLE_CLUBS_KEY

// region Factory
class LannoVelSavedStateFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: LannoVelFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // Bundle.getBoolean already returns false for an absent key, and the elvis covers a null
        // arguments bundle, so both cases give false.
        val showOnlyAvailableClubs = fragment.arguments?.getBoolean(SHOW_ONLY_AVAILABLE_CLUBS_KEY) ?: false
        // Unchecked cast: this factory only builds LannoVelViewModel, and the saved state handle
        // is ignored.
        return fragment.viewModelFactory.create(
            showOnlyAvailableClubs = showOnlyAvailableClubs
        ) as T
    }
}
// endregion
