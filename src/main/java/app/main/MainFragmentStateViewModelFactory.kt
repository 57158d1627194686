/*
 * Lets ViewModelProvider obtain view models from the fragment's stateViewModelFactory, whatever
 * class is requested.
 */
package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.main.MainFragment

/**
 * Factory for creating [MainFragmentViewModel] instances
 */
class MainFragmentStateViewModelFactory(
    private val fragment: MainFragment
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // modelClass is ignored and the cast is unchecked, so a wrong type fails later, where the
        // caller uses the result.
        return fragment.stateViewModelFactory.get() as VM
    }
}
