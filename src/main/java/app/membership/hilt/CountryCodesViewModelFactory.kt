/*
 * A ViewModel factory that ignores modelClass and returns whatever the fragment's
 * viewModelProvider yields, cast to T without a check.
 */
package app.membership.hilt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.CountryCodesFragment

class CountryCodesViewModelFactory(
    private val fragment: CountryCodesFragment
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T

    }

}
