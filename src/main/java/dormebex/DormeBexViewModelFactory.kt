/*
 * Creates the DormeBex view model through the fragment's own factory, keyed by the event UID from
 * its navigation arguments.
 */
package dormebex

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment

class DormeBexViewModelFactory(
    owner: androidx.savedstate.SavedStateRegistryOwner,
    bundle: Bundle?,
    private val fragment: DormeBexFragment
) : AbstractSavedStateViewModelFactory(owner, bundle) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Key, model class and saved state handle are all ignored, and the cast to T is unchecked.
        return fragment.viewModelFactory.get(fragment.navArgs.eventUid) as T
    }
}
