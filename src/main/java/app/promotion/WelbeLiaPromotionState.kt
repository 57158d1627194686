/*
 * Immutable view state holding only a loading flag, false by default.
 */
package app.promotion

import events5.ViewState

data class WelbeLiaPromotionState(
    val isLoading: Boolean = false,
) : ViewState
