/*
 * Returns the fragment's view model from its viewModelProvider, whatever modelClass is asked for;
 * the cast to VM is unchecked, so it is not verified where this method returns.
 */
package app.useractivity.history2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment

class ViewModelFactory(val fragment: UserActivityHistoryFragment) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val provider = fragment.viewModelProvider
        return provider.get() as VM

    }
}
