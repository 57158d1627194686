/*
 * ViewModelProvider factory that ignores the requested class and returns whatever the fragment's
 * viewModelProvider yields.
 */
package app.auth.biometric

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.auth.biometric.BiometricFragment

class BiometricViewModelProviderFactory(
    private val fragment: BiometricFragment,
) : ViewModelProvider.Factory {

    /**
     * Because of type erasure the cast is not checked here, so a mismatched type fails later where
     * the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(keyClass: Class<VM>): VM {
        return fragment.viewModelProvider.get() as VM
    }
}
