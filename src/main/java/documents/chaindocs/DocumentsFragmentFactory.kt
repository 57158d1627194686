/*
 * Builds the documents view model by reading the city code from the fragment's arguments and
 * asking the fragment's factory for the matching instance. The requested key, class and
 * saved-state handle are not used.
 */
package documents.chaindocs

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.documents.DocumentsFragment

class DocumentsFragmentFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: DocumentsFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        val args = fragment.argsDelegate.value
        // The result is cast to T unchecked.
        return fragment.viewModelFactory.get(args.cityCode) as T
    }
}
