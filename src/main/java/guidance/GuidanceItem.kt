/*
 * Guidance entries are either a hint given by an integer or an objective.
 */
package guidance

import objectives.welbelia.WelbeLiaData

sealed class GuidanceItem {

    data class HintItem(val hint: Int) : GuidanceItem()

    data class ObjectiveItem(val objective: WelbeLiaData) : GuidanceItem()
}
