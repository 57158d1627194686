/*
 * Supplies the disable-PIN view model by returning whatever fragment.viewModelProvider gives. The
 * requested modelClass is ignored and the result is cast unchecked to T.
 */
package pincode.hilt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.auth.pincode.disable.DisablePinFragment

class DisablePinViewModelFactory(
    private val fragment: DisablePinFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
