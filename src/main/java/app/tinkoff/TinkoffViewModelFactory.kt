/*
 * ViewModelProvider factory that ignores the requested class and returns whatever the fragment's
 * viewModelProvider supplies.
 */
package app.tinkoff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff.TinkoffConditionsFragment

class TinkoffViewModelFactory(
    private val fragment: TinkoffConditionsFragment
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because of type erasure this cast is unchecked, so a wrong type only fails later at the
        // caller with ClassCastException.
        return fragment.viewModelProvider.get() as T
    }
}
