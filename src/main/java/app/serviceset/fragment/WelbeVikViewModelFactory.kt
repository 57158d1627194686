package app.serviceset.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.serviceset.owned.WelbeVikFragment

/**
 * Hands the view model supplied by the fragment's injected provider to the
 * ViewModelProvider.
 */
class WelbeVikViewModelFactory(
    private val fragment: WelbeVikFragment
) : ViewModelProvider.Factory {
    /**
     * Unchecked: the provider's result is returned for any modelClass, and a mismatch fails later
     * as ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = fragment.viewModelProvider.get() as VM
}
