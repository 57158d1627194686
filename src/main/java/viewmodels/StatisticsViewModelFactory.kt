package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsFragment

/**
 * Ignores modelClass and always returns the injected UserActivityStatisticsViewModel. It is only
 * valid for that class.
 */
class StatisticsViewModelFactory(private val fragment: UserActivityStatisticsFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelFactory.get() as T
    }
}
