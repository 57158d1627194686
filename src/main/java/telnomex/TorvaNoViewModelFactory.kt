/*
 * Ignores modelClass and returns the fragment's provided view model through an unchecked cast, so
 * a mismatched class fails only where the result is used.
 */
package telnomex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.torvano.TorvaNoFragment

class TorvaNoViewModelFactory(
    private val fragment: TorvaNoFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelProvider.get() as VM
    }
}
