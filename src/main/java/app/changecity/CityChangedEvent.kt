/*
 * UI event that carries one ChangeCityDataUi for a city change.
 */
package app.changecity

import events.UiEvent
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

data class CityChangedEvent(
    val city: ChangeCityDataUi
) : UiEvent
