/*
 * Supplies the profile view model to a ViewModelProvider by returning whatever the fragment's own
 * provider yields.
 */
package app.profile.basicdata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.profile.basicData.ProfileBasicDataFragment

class ProfileViewModelFactory(
    private val fragment: ProfileBasicDataFragment,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the cast is unchecked.
        return fragment.viewModelProvider.get() as T
    }
}
