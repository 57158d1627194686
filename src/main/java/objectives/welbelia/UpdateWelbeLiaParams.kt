/*
 * Pairs a WelbeLiaId with the UpdateWelbeLiaType operation to apply to it.
 */
package objectives.welbelia

import ru.galvofen.lifestyle.features.objectives.api.domain.model.UpdateWelbeLiaType

public data class UpdateWelbeLiaParams(
    val uid: WelbeLiaId,
    val operationType: UpdateWelbeLiaType,
)
