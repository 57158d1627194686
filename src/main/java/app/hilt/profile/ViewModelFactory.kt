/*
 * Hands ViewModelProvider whatever the fragment's viewModelFactory.get() returns, ignoring
 * modelClass; the cast to VM is unchecked because the type parameter is erased at runtime.
 */
package app.hilt.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment

/**
 * Returns the fragment's injected [ProfileSettingsViewModel] for any requested class.
 */
class ViewModelFactory(private val fragment: ProfileSettingsFragment) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelFactory.get() as VM
    }
}
