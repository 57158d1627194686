/*
 * Holds the feedback screen's loading flag and the list of feedback items shown.
 */
package feedback3

import app.feedback.FeedbackDataUi
import events5.ViewState

data class FeedbackScreenState(
    val isLoading: Boolean,
    val feedbacks: List<FeedbackDataUi>
) : ViewState
