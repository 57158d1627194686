/*
 * Builds view models by ignoring the requested class and returning whatever the fragment's
 * viewModelProvider yields, cast to the requested type.
 */
package phonecode.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeFragment

class PhoneCodeViewModelFactory(
    private val phoneCodeViewModelProvider: PhoneCodeFragment,
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return phoneCodeViewModelProvider.viewModelProvider.get() as VM
    }
}
