/*
 * Loads city data through favoriteRepository and writes its code into the state, or 1 when the
 * repository returns null.
 */
package app.appointment.navigation

import ru.galvofen.lifestyle.presentation.favorites.FavoritesViewModel

private suspend fun FavoritesViewModel.fetchCityCode() {
    val cityData = favoriteRepository.runSuspended(Unit)

    updateState {
        copy(
            cityCode = cityData?.code ?: 1
        )
    }
}
