/*
 * Serves ClubDataSource from the network. Each method makes one ClubApi call and turns the
 * response into domain models. Club lists go through DtoMapper extensions, and club details are
 * built field by field. Nothing is cached, and exceptions from the API calls reach the caller.
 */
package app.club.remote

import datasource.ClubDataSource
import domain.ClubAdditional
import app.schedule.week.ClubCoords
import domain.ClubDetails
import app.schedule.week.Club
import domain.ClubTypeDescription
import mapper.DtoMapper
import ru.galvofen.lifestyle.domain.club.model.ClubType

internal class ClubRemoteDataSourceImpl(
    val api: ClubApi,
) : ClubDataSource {

    override suspend fun getClubs(
        cityChainCode: Int,
        clubTypes: List<ClubType>
    ): List<Club> {
        // Each type becomes its request value through the shared mapper instance.
        val types = clubTypes.map(ClubRequestTypeMapper.instance)
        // The values are joined with commas and no brackets, so two types give "a,b", and an empty
        // list sends an empty string.
        val response = api.getClubs(
            cityChainCode = cityChainCode,
            clubTypes = types.joinToString(separator = ",", prefix = "", postfix = ""),
        )
        return with(DtoMapper) { response.toDomain() }
    }

    override suspend fun getFavoriteClubs(): List<Club> {
        // Favorites are read from the liked-gyms endpoint.
        return with(DtoMapper) { api.getLikedClubs().toDomain() }
    }

    override suspend fun getClubDetails(gymUid: String): ClubDetails {
        return with(DtoMapper) {
            val response = api.getClubDetails(uid = gymUid)
            // The arguments are positional, so their order must match the ClubDetails constructor.
            // Absent fields become "", false, 0.0 coordinates or an empty metro list.
            ClubDetails(
                response.additional.map { additional ->
                    ClubAdditional(
                        additional.typeName ?: "",
                        additional.typeDescription.map { item ->
                            ClubTypeDescription(item.name ?: "", item.description ?: "")
                        },
                    )
                },
                response.departments.map { it.toDepartment() },
                response.uid ?: "",
                response.name ?: "",
                response.type ?: "",
                response.address ?: "",
                response.segment.toClubSegment(),
                ClubCoords(
                    response.coords?.latitude ?: 0.0,
                    response.coords?.longitude ?: 0.0,
                ),
                response.metro?.items?.map { it.toMetro() } ?: emptyList(),
                response.liked ?: false,
                response.isNew ?: false,
                // -1 when the server sends no order
                response.order ?: -1,
                response.photos,
                response.hasAccess ?: false,
                response.base ?: false,
                response.state ?: "",
                response.weekdaysTime ?: "",
                response.holidaysTime ?: "",
                response.isRenovation ?: false,
                response.weekDays.toWeekDays(),
            )
        }
    }
}
