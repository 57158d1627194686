/*
 * Hands the ViewModel framework whatever the fragment's viewModelProvider supplies.
 */
package app.auth.pincode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.auth.pincode.enter.EnterPinFragment

class EnterPinViewModelFactory(private val fragment: EnterPinFragment) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so every request returns the provider's object whatever
        // type is asked for.
        return fragment.viewModelProvider.get() as T
    }
}
