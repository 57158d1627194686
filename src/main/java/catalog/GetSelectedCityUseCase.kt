package catalog

import kotlinx.coroutines.flow.StateFlow
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

/**
 * The city the catalog's appointment flows start in: the selected city that the clubs screens
 * share (AppComponent.changeCityEventsProvider); null until a city is chosen.
 */
class GetSelectedCityUseCase(
    private val selectedCity: StateFlow<ChangeCityDataUi?>
) {
    suspend fun runSuspended(params: Unit): ChangeCityDataUi? = selectedCity.value

    suspend operator fun invoke(params: Unit): ChangeCityDataUi? = runSuspended(params)
}
