package app.map.objects

import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapViewModel

/**
 * Collects the currently selected city.
 *
 * This function collects the currently selected city from the `selectedCity` flow.
 * For every city that is not null it calls the `changeCity` function.
 */
internal suspend fun ClubsMapViewModel.collectSelectedCity() {
    // Null emissions are skipped, so changeCity only ever receives a non-null city.
    selectedCity.collect { selectedCity ->
        selectedCity?.let { changeCity(it) }
    }
}
