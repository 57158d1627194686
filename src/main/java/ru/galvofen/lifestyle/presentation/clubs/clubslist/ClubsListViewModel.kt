package ru.galvofen.lifestyle.presentation.clubs.clubslist

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import app.changecity.CityChangedEvent
import app.club.AddClubToFavoritesUseCase
import app.club.GetClubsUseCase
import app.club.RemoveClubFromFavoritesUseCase
import app.club.GetClubsParams
import clubslist.ClubsListState
import clubslist.FavoriteClubsLoadedEvent
import clubslist.AddClubToFavoritesSuspendLambda
import clubslist.RemoveClubFromFavoritesSuspendLambda
import app.club.ui.ClubUi
import app.changecity2.LoadClubsForChangedCityError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mapping.toClubUi
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

/**
 * ViewModel for clubs list screen with city change support.
 *
 * @param isCitySwitchAllowed Whether city switching feature is enabled
 */
class ClubsListViewModel(
    private val isCitySwitchAllowed: Boolean,
    private val getClubsUseCase: GetClubsUseCase,
    val router: AddClubToFavoritesUseCase,
    val resources: RemoveClubFromFavoritesUseCase,
    val selectedCityFlow: MutableStateFlow<ChangeCityDataUi>,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<ClubsListState>() {

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        // Reload clubs whenever the selected city changes
        viewModelScope.launch {
            selectedCityFlow.collect { selectedCity ->
                val currentSelectedCity = getState().selectedCity
                // The state flow hands its current value to a new collector, so while selectedCity
                // in state is still null the first collection loads clubs. Cities emitted by
                // updateSelectedCityWithFlow already match state and cause no second load.
                if (currentSelectedCity != selectedCity) {
                    // Selected city changed - reload clubs list for new city
                    updateState { copy(selectedCity = selectedCity) }
                    loadClubs(selectedCity, null)
                }
            }
        }
    }

    override fun createInitialState() = ClubsListState(
        isLoading = false,
        clubs = emptyList(),
        selectedCity = null,
        isCityChangeable = isCitySwitchAllowed,
    )

    fun onRefresh() {
        // Refresh does nothing until a city is in state.
        val selectedCity = getState().selectedCity ?: return
        loadClubs(selectedCity, null)
    }

    /** Loads the clubs of the selected city again (the list's retry, a change of the favourites). */
    fun loadClubs() = onRefresh()

    suspend fun addClubToFavorites(club: ClubUi) = AddClubToFavoritesSuspendLambda(this, club)

    suspend fun removeClubFromFavorites(club: ClubUi) = RemoveClubFromFavoritesSuspendLambda(this, club)

    /**
     * Loads clubs list for specified city.
     * If nothing is found or loading fails, [previousCity] (when given) is selected again.
     */
    fun loadClubs(city: ChangeCityDataUi, previousCity: ChangeCityDataUi?) {
        val clubTypes = listOf(ClubType.GYM, ClubType.STUDIO, ClubType.OUTDOOR)

        viewModelScope.launch {
            getClubsUseCase(
                GetClubsParams(
                    cityCode = city.code,
                    clubTypes = clubTypes,
                ),
            ).onStart {
                updateState { copy(isLoading = true) }
            }.catch {
                // Exceptions thrown by the flow end here with no error shown and no city revert.
                // Only failures delivered as a result reach onFailure.
                updateState { copy(isLoading = false) }
            }.collect { result ->
                updateState { copy(isLoading = false) }
                result.onSuccess { clubs ->
                    if (clubs.isEmpty() && previousCity != null) {
                        // Reverting re-emits previousCity, but state already matches, so no reload
                        // runs and the last shown list stays.
                        eventBus.post(LoadClubsForChangedCityError(previousCity))
                        updateSelectedCityWithFlow(previousCity)
                    } else {
                        updateState { copy(clubs = clubs.map { it.toClubUi() }) }
                        val favoriteClubsCount = clubs.count { it.isFavorite }
                        eventBus.post(FavoriteClubsLoadedEvent(favoriteClubsCount))
                    }
                }
                result.onFailure {
                    if (previousCity != null) {
                        eventBus.post(LoadClubsForChangedCityError(previousCity))
                        updateSelectedCityWithFlow(previousCity)
                    } else {
                        // With no previous city, as on refresh or a flow-driven reload, the error
                        // is shown and the selection stays.
                        showErrorWithDefaults(it)
                    }
                }
            }
        }
    }

    /**
     * Called when user selects a different city.
     * Updates internal state and the selected city flow, posts the change
     * and reloads the clubs list.
     */
    fun selectCity(currentCity: ChangeCityDataUi) {
        val selectedCity = getState().selectedCity

        if (selectedCity != currentCity) {
            // Update internal state
            updateSelectedCityWithFlow(currentCity)

            // Broadcast city change via EventBus
            eventBus.post(CityChangedEvent(currentCity))

            // Reload clubs list for new city
            loadClubs(currentCity, selectedCity)
        }
    }

    /**
     * Update flow and state
     */
    fun updateSelectedCityWithFlow(city: ChangeCityDataUi) {
        // State is set before the emit so the collector above finds the cities equal and does not
        // reload.
        updateState { copy(selectedCity = city) }
        viewModelScope.launch {
            selectedCityFlow.emit(city)
        }
    }

    /**
     * Factory creating the ViewModel with its runtime parameter.
     */
    interface Factory {
        fun create(isCitySwitchAllowed: Boolean): ClubsListViewModel
    }
}
