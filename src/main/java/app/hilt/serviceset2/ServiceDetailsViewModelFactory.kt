/*
 * ViewModel factory that delegates creation to the fragment's viewModelProvider whatever class is
 * requested.
 */
package app.hilt.serviceset2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.serviceset.servicedetails.ServiceOfServiceSetDetailsFragment

public class ServiceDetailsViewModelFactory(
    private val fragment: ServiceOfServiceSetDetailsFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is unchecked, so a type that does not match modelClass only fails where
        // the caller uses the result.
        return fragment.viewModelProvider.get() as T
    }
}
