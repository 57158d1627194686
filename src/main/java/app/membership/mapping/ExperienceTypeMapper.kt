/*
 * Maps a nullable experience DTO to the domain experience type, one-to-one for RENEW and EX.
 */
package app.membership.mapping

import ru.galvofen.lifestyle.features.membership.api.domain.model.ExperienceType
import ru.galvofen.lifestyle.features.membership.impl.data.model.ExperienceTypeDto

object ExperienceTypeMapper {
    /**
     * Null and every DTO value other than RENEW and EX fall back to NEW.
     */
    fun toExperienceType(dto: ExperienceTypeDto?): ExperienceType = when (dto) {
        ExperienceTypeDto.RENEW -> ExperienceType.RENEW
        ExperienceTypeDto.EX    -> ExperienceType.EX
        else                    -> ExperienceType.NEW
    }
}
