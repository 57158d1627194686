/*
 * Returns fragment.viewModelProvider.get() for every request and ignores modelClass, so one
 * provider supplies the view model whatever class is asked for.
 */
package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.profile.ProfileContainerFragment
import java.lang.Class

class ProfileViewModelFactory(
    val fragment: ProfileContainerFragment
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelProvider.get() as VM
    }
}
