/*
 * Creates the PDF viewer's view model from the fragment's navigation params, ignoring the key,
 * model class and SavedStateHandle it receives.
 */
package pdfviewer2

import androidx.savedstate.SavedStateRegistryOwner
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerFragment

class PdfViewerFragmentViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: PdfViewerFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // The args are read only when create runs, not when the factory is constructed.
        val pdfViewerFragmentArgs = fragment.args

        // Unchecked cast: a mismatched modelClass fails later at the caller.
        @Suppress("UNCHECKED_CAST")
        return fragment.viewModelFactory.create(pdfViewerFragmentArgs.pdfViewerParams) as T
    }
}
