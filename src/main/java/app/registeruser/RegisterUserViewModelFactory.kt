/*
 * Factory that ignores the requested class and returns whatever the fragment's viewModelProvider
 * yields, cast unchecked to the requested type.
 */
package app.registeruser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserFragment

class RegisterUserViewModelFactory(
    private val fragment: RegisterUserFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
        fragment.viewModelProvider.get() as VM
}
