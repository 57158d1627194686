/*
 * Event carrying the city tapped in the city list dialog.
 */
package app.changecity2

import events.UiEvent
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

data class ChangeCityEvent(
    val changedCity: ChangeCityDataUi
) : UiEvent
