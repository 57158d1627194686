/*
 * ViewModel factory that ignores the requested class and returns the result of the fragment's
 * viewModelProvider.get(), cast unchecked to the requested type.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.auth.onboarding.OnboardingFragment

class OnboardingViewModelFactory(
    val fragment: OnboardingFragment
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = fragment.viewModelProvider.get() as VM
}
