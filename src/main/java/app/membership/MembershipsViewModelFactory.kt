/*
 * ViewModel factory that ignores the requested class and returns the model built by the fragment's
 * viewModelProvider, cast unchecked to the requested type.
 */
package app.membership

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.MembershipsFragment

class MembershipsViewModelFactory(
    private val fragment: MembershipsFragment
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelProvider.get() as VM
    }
}
