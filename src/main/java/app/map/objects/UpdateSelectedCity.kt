package app.map.objects

import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapViewModel

/**
 * Emits the given city to the `selectedCity` flow of the ViewModel.
 *
 * @param city the city to be selected
 */
internal suspend fun ClubsMapViewModel.updateSelectedCityWithFlow(city: ChangeCityDataUi?) {
    // Null is emitted as well. collectSelectedCity skips null, so it never triggers a city change.
    selectedCity.emit(city)
}
