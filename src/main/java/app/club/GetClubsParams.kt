/*
 * Carries the city code and club types used for club lookups.
 */
package app.club

import ru.galvofen.lifestyle.domain.club.model.ClubType

data class GetClubsParams(val cityCode: Int, val clubTypes: List<ClubType>)
