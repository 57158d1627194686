/*
 * Clubs list screen state: loading flag, clubs, optional chosen city, and whether the city can
 * change.
 */
package clubslist

import app.club.ui.ClubUi
import events5.ViewState
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

data class ClubsListState(
	val isLoading: Boolean,
	val clubs: List<ClubUi>,
	val selectedCity: ChangeCityDataUi?,
	val isCityChangeable: Boolean
) : ViewState
