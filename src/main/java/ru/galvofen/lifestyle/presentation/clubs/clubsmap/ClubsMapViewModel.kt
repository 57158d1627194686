package ru.galvofen.lifestyle.presentation.clubs.clubsmap

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import app.changecity.CityChangedEvent
import app.map.objects.ClubsMapState
import app.map.objects.ToClubDetailsFlow
import app.changecity2.LoadClubsForChangedCityError
import clubusecases.GetClubsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import ui.base.StatefulViewModel

class ClubsMapViewModel(
    private val favoritesOnly: Boolean,
    private val getClubsUseCase: GetClubsUseCase?,
    private val selectedCityFlow: MutableStateFlow<ChangeCityDataUi?>,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ClubsMapState>() {

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        viewModelScope.launch {
            // Null emissions are skipped. Each city from the flow is stored and saved, but no
            // clubs are loaded for it.
            selectedCityFlow.collect { city -> city?.let(::updateSelectedCity) }
        }
    }

    override fun createInitialState() =
        ClubsMapState(false, emptyList(), null, null, favoritesOnly, false, false, false)

    fun changeCity(currentCity: ChangeCityDataUi) {
        // Read before updateSelectedCity overwrites the state, so loadClubs still receives the
        // previous city.
        val oldSelectedCity = state.selectedCity
        // Picking the already selected city again posts no event and loads nothing.
        if (state.selectedCity != currentCity) {
            updateSelectedCity(currentCity)
            eventBus.post(CityChangedEvent(currentCity))
            loadClubs(currentCity, oldSelectedCity)
        }
    }

    fun updateSearchQuery(query: String?) {
        if (state.searchQuery != query) {
            updateState { copy(searchQuery = query) }
        }
    }

    /**
     * The card under the map shows the club chosen on it (its id is the search query that the
     * marker's selection set); a tap on the card opens that club's details.
     */
    fun onClubDetailsClick() {
        (state.selectedClubId ?: state.searchQuery)?.let { clubId ->
            postNavigation(ToClubDetailsFlow(clubId), false)
        }
    }

    private fun updateSelectedCity(selectedCity: ChangeCityDataUi) {
        updateState { copy(selectedCity = selectedCity) }
        viewModelScope.launch {
            // With no use case nothing is saved, but the state still holds the city.
            getClubsUseCase?.saveSelectedCity(selectedCity)
        }
    }

    override fun onStart() {
        // On start, clubs reload for the current city with no previous city passed. If no city is
        // selected, nothing loads.
        state.selectedCity?.let {
            loadClubs(it)
        }
    }

    private fun loadClubs(city: ChangeCityDataUi, oldSelectedCity: ChangeCityDataUi? = null) {
        val types = listOf(
            ClubType.GYM,
            ClubType.STUDIO
        )
        viewModelScope.launch {
            // The loaded clubs are the map's markers; no clubs or a failure after a city change
            // report LoadClubsForChangedCityError and go back to the previous city (LoadClubs).
            runCatching { getClubsUseCase?.getClubs(city, types, oldSelectedCity) }
                .onSuccess { clubs ->
                    if (clubs.isNullOrEmpty() && oldSelectedCity != null) {
                        eventBus.post(LoadClubsForChangedCityError(oldSelectedCity))
                        updateSelectedCity(oldSelectedCity)
                    } else clubs?.let { list -> updateState { copy(clubs = list) } }
                }
                .onFailure {
                    if (oldSelectedCity != null) {
                        eventBus.post(LoadClubsForChangedCityError(oldSelectedCity))
                        updateSelectedCity(oldSelectedCity)
                    } else showError(it, null)
                }
        }
    }

    interface Factory {
        fun create(
            favoritesOnly: Boolean,
        ): ClubsMapViewModel
    }
}
