/*
 * Lets ViewModelProvider obtain the view model from the fragment's own viewModelProvider instead
 * of building it.
 */
package forceupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate.ForceUpdateFragment

class ForceUpdateViewModelFactory(private val fragment: ForceUpdateFragment) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // modelClass is ignored, so the cast is unchecked and a mismatched class fails only where
        // the result is used.
        return fragment.viewModelProvider.get() as VM
    }
}
