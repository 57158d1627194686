/*
 * ViewModel factory for the tab fragment that ignores modelClass and returns the object from the
 * fragment's viewModelProvider.
 */
package app.hilt.useractivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyFragment

/** Factory that supplies the fragment's ViewModel   */
class FragmentViewModelFactory(
    private val fragment: UserActivityAndInBodyFragment
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // The cast to VM is unchecked, so a wrong type fails only where the caller uses the
        // result.
        return fragment.viewModelProvider.get() as VM
    }
}
