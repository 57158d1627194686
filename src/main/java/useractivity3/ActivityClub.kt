/*
 * Club of a user activity; when type is not supplied, it defaults to GYM.
 */
package useractivity3

import app.schedule.week.ClubIdRequest
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityClubType

data class ActivityClub(
    val uid: ClubIdRequest,
    val name: String,
    val type: ActivityClubType = ActivityClubType.GYM,
    val phone: String
)
