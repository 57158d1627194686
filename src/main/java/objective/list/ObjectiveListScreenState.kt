/*
 * Holds the objective list screen's loading flag and its objectives.
 */
package objective.list

import events5.ViewState
import objectives.welbelia.WelbeLiaData

data class ObjectiveListScreenState(
    val isLoading: Boolean,
    val objectives: List<WelbeLiaData>
) : ViewState
