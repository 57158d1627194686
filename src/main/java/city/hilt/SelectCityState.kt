/*
 * Screen state: a loading flag, the city list mapped for the UI, and the chosen city, which may be
 * null.
 */
package city.hilt

import events5.ViewState
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi
import selectedcity.model.SelectedCityData

data class SelectCityState(
	val isLoading: Boolean,
	val cities: List<CityDataUi>,
	val selectedCity: SelectedCityData?,
) : ViewState
