/*
 * Supplies the current-PIN view model from the fragment's own provider and ignores the requested
 * class; the cast to VM is unchecked.
 */
package auth.pincode.current

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.auth.pincode.current.CurrentPinFragment

class CurrentPinViewModelFactory(
    val fragment: CurrentPinFragment
) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelProvider.get() as VM
    }
}
