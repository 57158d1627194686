package account.data

import kotlinx.coroutines.flow.StateFlow
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

/**
 * The city last chosen on the clubs screens (null before any choice); its code is the chain code
 * the account screen loads clubs and the balance for.
 */
class GetSelectedCityUseCase(private val selectedCity: StateFlow<ChangeCityDataUi?>) {

    suspend fun runSuspended(params: Unit): ChangeCityDataUi? = selectedCity.value
}
