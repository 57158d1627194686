/*
 * Maps a nullable use-type DTO to the domain UseType, turning the camel-case DTO constants into
 * upper-case domain names.
 */
package app.membership.mapping

import ru.galvofen.lifestyle.features.membership.api.domain.model.UseType
import ru.galvofen.lifestyle.features.membership.impl.data.model.UseTypeDto

object UseTypeMapper {
    fun toUseType(dto: UseTypeDto?): UseType = when (dto) {
        // Null and any unlisted DTO value default to FOR_USE, the same result as forUse.
        UseTypeDto.forUse               -> UseType.FOR_USE
        UseTypeDto.forTransfer          -> UseType.FOR_TRANSFER
        UseTypeDto.forTransferGuest    -> UseType.FOR_TRANSFER_GUEST
        UseTypeDto.transfered            -> UseType.TRANSFERED
        else                              -> UseType.FOR_USE
    }
}
