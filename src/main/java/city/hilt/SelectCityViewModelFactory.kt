/*
 * Factory that ignores the requested class and returns the fragment's viewModelProvider result,
 * cast unchecked to VM.
 */
package city.hilt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.auth.city.SelectCityFragment

internal class SelectCityViewModelFactory(
	val fragment: SelectCityFragment
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
		return fragment.viewModelProvider.get() as VM
	}
}
