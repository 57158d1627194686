package catalog

import app.city.domain.GetUserCityUseCase
import kotlinx.coroutines.flow.StateFlow
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

/**
 * The city the catalog's appointment flows start in: the selected city that the clubs screens
 * share (AppComponent.changeCityEventsProvider); until a city is chosen there, the user's own city
 * (userCity, as the profile opens the clubs screens with it), or null without one.
 */
class GetSelectedCityUseCase @JvmOverloads constructor(
    private val selectedCity: StateFlow<ChangeCityDataUi?>,
    private val userCity: GetUserCityUseCase? = null,
) {
    suspend fun runSuspended(params: Unit): ChangeCityDataUi? =
        selectedCity.value ?: userCity?.invoke(Unit)?.let { ChangeCityDataUi(code = it.code, name = it.name) }

    suspend operator fun invoke(params: Unit): ChangeCityDataUi? = runSuspended(params)
}
