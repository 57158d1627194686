/*
 * Builds the common-documents view model by ignoring the requested key, class and saved-state
 * handle and handing the documents data from the fragment's navigation arguments to the fragment's
 * own view model factory.
 */
package documents.chaindocs

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.documents.CommonDocumentsFragment
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi

class CommonDocumentsFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: CommonDocumentsFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        val args = fragment.args
        val factory = fragment.viewModelFactory
        val documentsData: ChainDocsArgsUi = args.documentsData
        // The result is cast to T without checking modelClass, so whatever the fragment's factory
        // builds is returned.
        return factory.create(documentsData) as T
    }
}
