/*
 * UI event that carries the city the user picked, as a CityDataUi.
 */
package city.hilt

import events.UiEvent
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi

data class SelectCityEvent(
	val cityData: CityDataUi,
) : UiEvent
