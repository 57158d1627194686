/*
 * Ignores modelClass and returns whatever the fragment's viewModelProvider yields, cast to the
 * requested type without a check.
 */
package account.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.account.AccountFragment

/**
 * Фабрика вью модели.
 *
 * @property fragment фрагмент
 */
class ViewModelFactory(
    private val fragment: AccountFragment
) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return fragment.viewModelProvider.get() as VM
    }
}
