package objective.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment

/**
 * A factory for [ObjectiveListViewModel] which takes the ViewModel from
 * [ObjectiveListFragment.viewModelProvider]
 *
 * @property fragment the Fragment which owns the ViewModel
 */
class ObjectiveListViewModelFactory(private val fragment: ObjectiveListFragment) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast to T is unchecked, so a request for another ViewModel
        // type fails only where the result is used.
        return fragment.viewModelFactory.get() as T
    }
}
