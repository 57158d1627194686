/*
 * A view model factory that ignores modelClass and returns whatever the fragment's stateStore
 * supplies, cast unchecked to the requested type.
 */
package home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.home.HomeFragment

class HomeFragmentViewModelFactory(
    private val fragment: HomeFragment,
) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val fac = fragment.stateStore
        val result = fac.get() as VM
        return result
    }
}
