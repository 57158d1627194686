/*
 * A UI event that carries the previously selected city.
 */
package app.changecity2

import events.UiEvent
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

/**
 * The previous city is kept as a ChangeCityDataUi.
 */
data class LoadClubsForChangedCityError(
    val previousCity: ChangeCityDataUi
) : UiEvent
