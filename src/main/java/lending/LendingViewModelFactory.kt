/*
 * Adapts the saved-state ViewModel factory API to the lending fragment's own factory, so the view
 * model is built from the clubs in the fragment's navigation arguments.
 */
package lending

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.LendingFragment

class LendingViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: LendingFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The key and handle are ignored, and the cast is unchecked, so the fragment's factory
        // must return the requested class.
        return fragment.viewModelFactory.create(fragment.args.lendingArgs.clubs) as T
    }
}
