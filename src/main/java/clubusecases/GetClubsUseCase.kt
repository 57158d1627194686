package clubusecases

import app.schedule.week.Club
import datasource.ClubDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

/**
 * The clubs map's use case: keeps the selected city in the flow shared by the clubs screens and
 * loads the clubs of a city from the clubs data source.
 */
class GetClubsUseCase(
    private val source: ClubDataSource,
    private val selectedCityFlow: MutableStateFlow<ChangeCityDataUi?>,
) {

    suspend fun saveSelectedCity(city: ChangeCityDataUi) {
        selectedCityFlow.emit(city)
    }

    /** The previous city is not needed to load; the callers keep it to go back on failure. */
    suspend fun getClubs(
        city: ChangeCityDataUi,
        types: List<ClubType>,
        oldSelectedCity: ChangeCityDataUi?,
    ): List<Club> = source.getClubs(city.code, types)
}
