package clubslist

import app.club.ui.ClubUi

/**
 * Puts the club's favourite mark back to [isFavorite] in the clubs list after a failed request.
 * [kind] is 1 for the list screen's favourite toggles.
 */
class StateUpdateLambda(
    private val kind: Int,
    private val club: ClubUi,
    private val isFavorite: Boolean,
) : (ClubsListState) -> ClubsListState {
    override fun invoke(state: ClubsListState): ClubsListState = state.copy(
        clubs = state.clubs.map {
            if (it.clubId != club.clubId) it else ClubUi(
                it.clubId, it.name, it.address, it.segmentType, it.metroStations, it.workingScheduleData,
                it.hasAccess, it.isBase, it.state, it.coords, it.isNew, it.isRenovation,
                it.departmentPhoneNumbers, isFavorite, it.weekDaysUi,
            )
        }
    )
}
