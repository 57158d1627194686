package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexContainerFragment

class WclEventsViewModelFactory(private val fragment: DormeBexContainerFragment) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the fragment's injected provider gives the view model, cast unchecked to VM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
        fragment.viewModelFactory.get() as VM
}
