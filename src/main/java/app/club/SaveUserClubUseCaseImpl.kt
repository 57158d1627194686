/*
 * Stores the user's chosen club by turning a ClubInfo into a ClubEntity and passing it to the DAO.
 */
package app.club

import app.schedule.week.ClubInfo
import club.data.db.ClubDao
import club.data.entity.ClubEntity
import javax.inject.Inject

/**
 * Use case that saves the user's club.
 */
class SaveUserClubUseCaseImpl @Inject constructor(
    private val clubDaoSource: ClubDao
) : SaveUserClubUseCase {

    override suspend fun process(param: ClubInfo) {
        // Every call builds an entity with the same id of 1, while clubId and clubName come from
        // the given ClubInfo.
        clubDaoSource.saveUserClub(
            ClubEntity(
                id = 1,
                clubId = param.id,
                clubName = param.name
            )
        )
    }
}
