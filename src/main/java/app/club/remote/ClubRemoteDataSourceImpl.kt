package app.club.remote

import datasource.ClubDataSource
import domain.ClubAdditional
import app.schedule.week.ClubCoords
import domain.ClubDetails
import domain.ClubList
import domain.ClubTypeDescription
import mapper.DtoMapper
import ru.galvofen.lifestyle.domain.club.model.ClubType

internal class ClubRemoteDataSourceImpl(
    private val api: ClubApi,
) : ClubDataSource {

    override suspend fun getClubs(
        cityChainCode: Int,
        clubTypes: List<ClubType>
    ): ClubList {
        // Two types become "a,b" with no spaces; an empty list sends an empty types value.
        val types = clubTypes.map(ClubRequestTypeMapper.instance)
        val response = api.getClubs(
            cityChainCode = cityChainCode,
            clubTypes = types.joinToString(separator = ",", prefix = "", postfix = ""),
        )
        // with(DtoMapper) brings its extension mappers, such as toClubList, into scope.
        return with(DtoMapper) { response.toClubList() }
    }

    override suspend fun getFavoriteClubs(): ClubList {
        return with(DtoMapper) { api.getLikedClubs().toClubList() }
    }

    override suspend fun getClubDetails(gymUid: String): ClubDetails {
        return with(DtoMapper) {
            val response = api.getClubDetails(uid = gymUid)
            // Arguments are positional, so their order must match the ClubDetails constructor.
            // Null fields fall back to empty strings, false or empty lists.
            ClubDetails(
                response.additional.map { additional ->
                    ClubAdditional(
                        additional.title ?: "",
                        additional.items.map { item ->
                            ClubTypeDescription(item.type ?: "", item.description ?: "")
                        },
                    )
                },
                response.departments.map { it.toDepartment() },
                response.id ?: "",
                response.title ?: "",
                response.address ?: "",
                response.description ?: "",
                response.schedule.toClubSchedule(),
                ClubCoords(
                    response.coords?.latitude ?: 0.0,
                    response.coords?.longitude ?: 0.0,
                ),
                response.metro?.items?.map { it.toMetroStation() } ?: emptyList(),
                response.isFavorite ?: false,
                response.isNew ?: false,
                // -1 when the server sends no order
                response.sortOrder ?: -1,
                response.photos,
                response.phone ?: "",
                response.email ?: "",
                response.website ?: "",
                response.isOnline ?: false,
                response.isPremium ?: false,
                response.isClosed ?: false,
                response.status.toClubStatus(),
            )
        }
    }
}
