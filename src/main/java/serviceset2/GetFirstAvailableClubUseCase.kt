package serviceset2

import club.data.db.ClubDao
import datasource.ClubDataSource
import kotlinx.coroutines.flow.StateFlow
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

/**
 * The club the service set directions open with: among the clubs of every type in the city chosen
 * on the clubs screens (city code 1 before any choice, as the account top-up falls back to), the user's own club when it is there,
 * else the first gym, else the first club; null when the city has no clubs.
 */
class GetFirstAvailableClubUseCase(
    private val clubs: ClubDataSource,
    private val clubDao: ClubDao,
    private val selectedCity: StateFlow<ChangeCityDataUi?>,
) {

    suspend fun getFirstAvailableClub(): ClubDataUi? {
        val cityClubs = clubs.getClubs(selectedCity.value?.code ?: 1, ClubType.values().toList())
        val userClubId = clubDao.getUserClub()?.clubId
        val club = cityClubs.firstOrNull { userClubId != null && it.id == userClubId }
            ?: cityClubs.firstOrNull { it.type == ClubType.GYM }
            ?: cityClubs.firstOrNull()
            ?: return null
        return ClubDataUi(
            id = club.id,
            name = club.name,
            segmentName = club.segment.name,
            segmentTypeName = club.segment.type.name,
            phone = club.phone,
            hasAccess = club.hasAccess,
            isBase = club.isBase,
        )
    }
}
