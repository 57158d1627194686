/*
 * ViewModel factory that ignores modelClass and returns whatever the container fragment's
 * viewModelProvider yields, cast to the requested type.
 */
package app.hilt.useractivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyContainerFragment

class ContainerViewModelFactory(
    private val fragment: UserActivityAndInBodyContainerFragment
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelProvider.get() as VM
    }
}
