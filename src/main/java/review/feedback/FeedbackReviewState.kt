/*
 * Holds the feedback sheet's loading and close flags, both false by default.
 */
package review.feedback

import events5.ViewState

data class FeedbackReviewState(
    val isLoading: Boolean = false,
    val needClose: Boolean = false
) : ViewState
