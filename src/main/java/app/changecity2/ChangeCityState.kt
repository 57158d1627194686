/*
 * View state for the city dialog: loading flag plus the cities to list.
 */
package app.changecity2

import events5.ViewState
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

data class ChangeCityState(
    val isLoading: Boolean,
    val cities: List<ChangeCityDataUi>
) : ViewState
