package app.events2

import events5.ViewState
import useractivitymodel.UserActivityDetails

/**
 * The class details screen: loading, the loaded details (null until the first load), and the
 * screen's chain code (starts at 1).
 */
data class UserActivityDetailsState(
    val isLoading: Boolean,
    val details: UserActivityDetails?,
    val chainCode: Int,
) : ViewState
