package app.trainer

import app.club.ClubId
import ru.galvofen.lifestyle.domain.service.model.EvdeTor

/**
 * Only evdeTor is required; chainCode, limit and clubId may be null.
 */
data class ClubTrainerParams(
    val chainCode: Int? = null,
    val limit: Int? = null,
    val clubId: ClubId? = null,
    val evdeTor: EvdeTor
)
