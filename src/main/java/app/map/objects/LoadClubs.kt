package app.map.objects

import app.changecity2.LoadClubsForChangedCityError
import app.club.GetClubsParams
import app.schedule.week.Club
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapViewModel

/**
 * Loads the list of clubs for the specified city and club types.
 *
 * The loading flag is set when the collection starts and cleared when a successful result
 * arrives or the flow fails.
 * Loaded clubs are put into the `clubs` state. If no clubs are loaded or the loading
 * fails while `previousCity` is not null, a `LoadClubsForChangedCityError` is posted
 * and the previous city is applied again. A failure without a previous city is shown
 * as an error.
 *
 * @param city the city for which to load the list of clubs
 * @param clubTypes the list of club types for which to load the list of clubs
 * @param previousCity the previous city for which the list of clubs was loaded
 */
internal suspend fun ClubsMapViewModel.loadClubs(
    city: ChangeCityDataUi,
    clubTypes: List<ClubType>,
    previousCity: ChangeCityDataUi?,
) {
    // Only a thrown exception or a successful result clears isLoading here. A failed result leaves
    // the flag as it is.
    this.navigator(GetClubsParams(city.code, clubTypes))
        .onStart { updateState { copy(isLoading = true) } }
        .catch { updateState { copy(isLoading = false) } }
        .collect { result ->
            if (result.isSuccess) {
                updateState { copy(isLoading = false) }
                // On success the value is used directly as the club list.
                val clubs = result.getOrNull() as List<Club>

                // An empty list for a changed city is handled like a failure: an error event is
                // posted and the previous city is restored. With no previous city, the empty list
                // is stored.
                if (clubs.isEmpty() && previousCity != null) {
                    eventBus.post(LoadClubsForChangedCityError(previousCity))
                    applyCity(citiesList = previousCity)
                } else {
                    updateState { copy(clubs = clubs) }
                }
            }

            // A result is either a success or a failure, so at most one branch runs per emission.
            result.exceptionOrNull()?.let { throwable ->
                if (previousCity != null) {
                    eventBus.post(LoadClubsForChangedCityError(previousCity))
                    applyCity(citiesList = previousCity)
                } else {
                    // With no previous city to fall back to, the failure is shown to the user.
                    showErrorWithDefaults(throwable = throwable)
                }
            }
        }
}
