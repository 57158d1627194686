/*
 * Supplies the view model from the fragment's provider, whatever class is requested.
 */
package feedback3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.feedback.FeedbackFragment

class FeedbackViewModelFactory(
    private val fragment: FeedbackFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun<VM : ViewModel> create(modelClass: Class<VM>): VM {
        val viewModel = fragment.viewModelProvider.get()
        // The cast is unchecked, so a mismatched modelClass fails only where the caller uses the
        // result.
        return viewModel as VM
    }
}
