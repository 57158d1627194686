/*
 * Returns whatever the fragment's viewModelProvider supplies and ignores modelClass. Because the
 * cast is unchecked, a mismatched type fails only where the result is used.
 */
package elratro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.elratro.ElraTroFragment

class ElraTroViewModelFactory(
    private val fragment: ElraTroFragment
): ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelProvider.get() as VM
    }
}
