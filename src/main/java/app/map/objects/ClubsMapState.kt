package app.map.objects

import app.schedule.week.Club
import app.club.ClubId
import events5.ViewState
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

/**
 * Represents the state of the clubs map screen.
 *
 * @property isLoading True if the map is loading clubs, false otherwise.
 * @property clubs The list of clubs on the map.
 * @property selectedCity The currently selected city data.
 * @property selectedClubId The ID of the currently selected club.
 * @property isCityChangeable True if the city can be changed, false otherwise.
 * @property isMapReady True if the map is ready to display, false otherwise.
 * @property isUserLayerReady True if the user layer is ready to display, false otherwise.
 * @property isRationaleAlertShown True if the rationale alert has been shown, false otherwise.
 */
data class ClubsMapState(
    val isLoading: Boolean,
    val clubs: List<Club>,
    val selectedCity: ChangeCityDataUi?,
    val selectedClubId: ClubId?,
    val isCityChangeable: Boolean,
    val isMapReady: Boolean,
    val isUserLayerReady: Boolean,
    val isRationaleAlertShown: Boolean,
    val searchQuery: String? = null,
) : ViewState
