/*
 * Ignores the requested class and returns the fragment factory's view model for the start story id
 * held by the shared view model.
 */
package app.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaFragment

class MelreRaViewModelFactory(
    private val fragment: MelreRaFragment
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelFactory.get(fragment.sharedViewModelLazy.value.startStoryId) as T
    }
}
