package guidance

import objectives.welbelia.WelbeLiaData

/**
 * An entry shown in guidance: either a hint value or a user objective.
 */
sealed class GuidanceItem {

    data class Hint(val hint: Int) : GuidanceItem()

    data class Objective(val objective: WelbeLiaData) : GuidanceItem()
}
