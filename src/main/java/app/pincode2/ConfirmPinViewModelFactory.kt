/*
 * Ignores modelClass and returns whatever the fragment's viewModelProvider yields, cast unchecked
 * to the requested type.
 */
package app.pincode2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.auth.pincode.confirm.ConfirmPinFragment

class ConfirmPinViewModelFactory(
    private val fragment: ConfirmPinFragment,
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelProvider.get() as VM
    }
}
