package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.main.MainFragment

/**
 * Фабрика для создания ViewModel во фрагменте MainFragment
 * @property fragment фрагмент MainFragment
 * @constructor Create new Main fragment view model factory
 */
class MainFragmentViewModelFactory(
    private val fragment: MainFragment
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted. Whatever deeplinkViewModelProvider returns is handed back, so
     * request only that type from this factory.
     */
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.mainViewModelFactory.get() as VM
    }
}
