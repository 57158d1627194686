/*
 * Supplies the fragment's own view model from its viewModelFactory provider, ignoring modelClass
 * and casting the result to whatever type is requested.
 */
package app.ui.objectives

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.objective.about.AboutObjectivesFragment

class ObjectivesViewModelFactory(
    private val fragment: AboutObjectivesFragment
) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        fragment.viewModelFactory.get().let {
            @Suppress("UNCHECKED_CAST")
            return it as VM
        }
    }
}
