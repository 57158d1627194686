/*
 * Ignores the requested class and returns the view model provided by the fragment.
 */
package app.changecity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.clubs.root.ClubsRootFragment

public class ViewModelFactory(fragment: ClubsRootFragment) : ViewModelProvider.Factory {
    public final val fragment: ClubsRootFragment
    init {
        this.fragment = fragment
    }
    @Suppress("UNCHECKED_CAST")
    public override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // The cast is unchecked, so asking for an unrelated class fails only where the result is
        // used.
        val viewModel = fragment.viewModelProvider.get()
        return viewModel as VM
    }

}
