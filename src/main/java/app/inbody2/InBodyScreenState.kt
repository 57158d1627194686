/*
 * Immutable snapshot of the InBody screen, replaced through copy. isLoading and isFullLoading
 * track separate loads.
 */
package app.inbody2

import events5.ViewState
import inbody.InBodyChip
import inbody.InBodyInfo

data class InBodyScreenState(
    val isLoading: Boolean,
    val isFullLoading: Boolean,
    val inBodyKey: String?,
    val inBodyInfoListDetails: List<InBodyInfo>,
    val isInBodyInfoListChanged: Boolean?,
    val inBodyChips: List<InBodyChip>,
    val error: Throwable?
): ViewState
