/*
 * Maps a nullable membership status DTO to the domain status, constant by constant with matching
 * names.
 */
package app.membership.mapping

import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipStatusType
import ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipStatusTypeDto

object MembershipStatusTypeMapper {
    /**
     * The when has no else branch, so every DTO constant must be listed here for this to compile.
     */
    fun toMembershipStatusType(dto: MembershipStatusTypeDto?): MembershipStatusType = when (dto) {
        MembershipStatusTypeDto.ACTIVE               -> MembershipStatusType.ACTIVE
        MembershipStatusTypeDto.FROZEN               -> MembershipStatusType.FROZEN
        MembershipStatusTypeDto.PAUSED               -> MembershipStatusType.PAUSED
        MembershipStatusTypeDto.LOCKED               -> MembershipStatusType.LOCKED
        MembershipStatusTypeDto.PENDING              -> MembershipStatusType.PENDING
        MembershipStatusTypeDto.EXPIRED              -> MembershipStatusType.EXPIRED
        MembershipStatusTypeDto.WAITING              -> MembershipStatusType.WAITING
        MembershipStatusTypeDto.SIGNING_FOR_TINKOFF  -> MembershipStatusType.SIGNING_FOR_TINKOFF
        // A missing status becomes LOCKED, so a membership with no status from the data layer is
        // handled like a locked one.
        null                                          -> MembershipStatusType.LOCKED
    }
}
