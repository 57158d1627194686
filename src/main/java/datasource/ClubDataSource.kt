package datasource

import app.schedule.week.Club
import domain.ClubDetails
import ru.galvofen.lifestyle.domain.club.model.ClubType

/**
 * The clubs of a city, the user's favourite clubs and one club's details, as the server gives them.
 */
interface ClubDataSource {
    suspend fun getClubs(cityChainCode: Int, clubTypes: List<ClubType>): List<Club>

    suspend fun getFavoriteClubs(): List<Club>

    suspend fun getClubDetails(gymUid: String): ClubDetails
}
