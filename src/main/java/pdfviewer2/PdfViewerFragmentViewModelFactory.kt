package pdfviewer2

import O1.f_2
import android.os.Bundle
import lifecycle.repeat.H_2
import lifecycle.repeat.U_2
import lifecycle.repeat.a_2
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerFragment

/**
 * Builds the view model from the fragment's navigation args. The key, modelClass and handle are
 * ignored.
 */
class PdfViewerFragmentViewModelFactory(
    owner: f_2,
    defaultArgs: Bundle?,
    private val fragment: PdfViewerFragment,
) : a_2(owner, defaultArgs) {
    override fun <T : U_2> d(
        key: String,
        modelClass: Class<T>,
        handle: H_2,
    ): T {
        val pdfViewerFragmentArgs = fragment.args

        // The cast is unchecked, so a mismatched T fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return fragment.viewModelFactory.create(pdfViewerFragmentArgs.pdfViewerParams) as T
    }
}
