/*
 * Ignores modelClass and returns the view model supplied by the fragment's viewModelProvider, cast
 * unchecked to the requested type.
 */
package app.hilt.packagegifts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packagegifts.PackageGiftsFragment

class PackageGiftsViewModelFactory(private val fragment: PackageGiftsFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
