package profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment

/**
 * Returns the fragment's injected ProfileViewModel for any requested class.
 */
class ViewModelFactory(private val fragment: ProfileFragment) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = fragment.viewModelFactory.get() as VM
}
