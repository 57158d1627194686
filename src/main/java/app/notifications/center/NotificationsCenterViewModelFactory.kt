/*
 * Factory that hands out the ViewModel already held by the fragment's viewModelProvider.
 */
package app.notifications.center

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.notification.center.NotificationsCenterFragment

class NotificationsCenterViewModelFactory(
    private val fragment: NotificationsCenterFragment
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted. The provider's result is cast unchecked to the requested type.
     */
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = fragment.viewModelProvider.get() as VM
}
