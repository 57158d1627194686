/*
 * Saved-state view model factory that hands creation to the fragment's own factory and passes only
 * the tablet flag from the screen's arguments.
 */
package paperless

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorFragment

class PaperlessErrorViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: PaperlessErrorFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The key, requested class and saved state handle are unused. The cast to T is unchecked,
        // so a mismatch shows up only where the result is used.
        return fragment.viewModelFactory.create(
            fragment.navArgs.args.isTablet
        ) as T
    }
}
