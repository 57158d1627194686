/*
 * Club entry for ClubTrainerDetailedData, using a typed ClubId and ClubType plus access flag.
 */
package app.trainer

import app.club.ClubId
import ru.galvofen.lifestyle.domain.club.model.ClubType

data class TrainerClubData(
    val id: ClubId,
    val type: ClubType,
    val name: String,
    val hasAccess: Boolean
)
