/*
 * Maps one membership club DTO to the domain MembershipClub in a single pure call. Each nullable
 * field is replaced with a fixed default, while isPaidAccess is passed on as it comes.
 */
package app.navigation.core

import ru.galvofen.lifestyle.data.net.club.model.SegmentTypeDto
import ru.galvofen.lifestyle.features.membership.api.domain.model.Coordinates
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipClub
import ru.galvofen.lifestyle.features.membership.api.domain.model.SegmentData
import ru.galvofen.lifestyle.features.membership.api.domain.model.SegmentType
import ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipClubDto

/**
 * A membership's club from the backend: missing texts become "", missing flags false, missing
 * coordinates 0.0, and a missing segment type CLASSIC (as the clubs' own mapper reads it).
 */
object MembershipClubMapper {

    /**
     * A missing coordinates object and a missing latitude alone both give 0.0. The result (0.0,
     * 0.0) therefore looks the same whether the point is real or absent.
     */
    fun toMembershipClub(dto: MembershipClubDto): MembershipClub =
        MembershipClub(
            uid = dto.uid ?: "",
            name = dto.name ?: "",
            isMain = dto.main ?: false,
            address = dto.address ?: "",
            coordinates = Coordinates(dto.coordinates?.latitude ?: 0.0, dto.coordinates?.longitude ?: 0.0),
            phone = dto.phone ?: "",
            hasAccess = dto.hasAccess ?: false,
            photo = dto.photo ?: "",
            segment = SegmentData(
                name = dto.segment?.name ?: "",
                type = when (dto.segment?.type) {
                    SegmentTypeDto.luxury -> SegmentType.LUXURY
                    SegmentTypeDto.light -> SegmentType.LIGHT
                    // A null segment and a segment with a null type both fall to CLASSIC. The when
                    // has no else branch, so a new SegmentTypeDto constant stops this compiling
                    // until it is handled.
                    SegmentTypeDto.classic, null -> SegmentType.CLASSIC
                }
            ),
            isPaidAccess = dto.isPaidAccess
        )
}
