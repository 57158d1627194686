/*
 * A view model factory that ignores modelClass and returns the object supplied by the container
 * fragment's viewModelProvider, cast without a check to the requested type.
 */
package home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.home.HomeContainerFragment

internal class HomeContainerViewModelFactory(
    private val fragment: HomeContainerFragment
) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val factory = fragment.viewModelProvider
        val result = factory.get() as VM
        return result
    }
}
