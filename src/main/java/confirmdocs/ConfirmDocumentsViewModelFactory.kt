/*
 * Hands out ConfirmDocumentsFragment's view model from its injected provider, whatever class is
 * asked for.
 */
package confirmdocs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.auth.confirmdocs.ConfirmDocumentsFragment

class ConfirmDocumentsViewModelFactory(
    private val fragment: ConfirmDocumentsFragment,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so another requested class fails only where used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
        fragment.viewModelProvider.get() as VM
}
