package mivadex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class MivaDexViewModelFactory(
    private val owner: MivaDexDialog
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the injected MivaDexViewModel is always returned, so the cast
     * is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val viewModel = owner.viewModelProvider.get()
        return viewModel as VM
    }
}
