/*
 * Sends a review's feedback and drives the owning ReviewViewModel from the result. send reads the
 * user's profile fields, stamps a FeedbackRequest with the current time, and submits it through
 * the view model's API service. On success it records an analytics event and sets needClose; on
 * failure it clears isLoading and shows an error chosen by exception type. The request's content
 * is the reviewId, while comment is used only in the analytics event.
 */
package review.feedback

import analytics.review.AppEvent
import app.error.IoFailureException
import app.error.ServiceException
import text.TextResource
import app.resources3.StringIds
import java.time.ZonedDateTime
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern
import ru.galvofen.lifestyle.data.net.review.model.FeedbackRequest
import ru.galvofen.lifestyle.presentation.review.ReviewViewModel

class FeedbackReviewSend(
    private val viewModel: ReviewViewModel,
    private val reviewId: String,
    private val comment: String
) {
    /**
     * Must be called from a coroutine or another suspend function.
     */
    suspend fun send() {
        // fetchClubTypes is called once for each field. If getOrNull gives null, or a field is
        // null, that field becomes an empty string and no exception is thrown.
        val firstName =
            viewModel.userProfileManager.fetchClubTypes().getOrNull()?.firstName.orEmpty()
        val lastName =
            viewModel.userProfileManager.fetchClubTypes().getOrNull()?.lastName.orEmpty()
        val userId = viewModel.userProfileManager.fetchClubTypes().getOrNull()?.uid.orEmpty()
        val phoneNumber =
            viewModel.userProfileManager.fetchClubTypes().getOrNull()?.phone.orEmpty()

        val formatter = DateTimeFormattingUtils.createFormatter(
            DatePattern.ISO_INSTANT_PATTERN_WITH_TIME_ZONE,
        )
        // The timestamp is taken when send runs, not when this object is built.
        val currentTime = ZonedDateTime.now(AppDateTime.zoneIdFor(utc = false))
            .format(formatter)

        val feedbackRequest = FeedbackRequest(
            currentTime = currentTime,
            lastName = lastName,
            firstName = firstName,
            phone = phoneNumber,
            userId = userId,
            content = reviewId
        )

        try {
            viewModel.apiService.submitFeedback(feedbackRequest)
            // These two steps run only if submitFeedback returns without throwing. An exception
            // thrown by either step also goes to the catch below.
            viewModel.analyticsSender.send(AppEvent(false, comment))
            viewModel.updateState { copy(needClose = true) }
        }
        catch (e: Exception) {
            e.printStackTrace()
            // isLoading is reset only on this path; the success path sets needClose and leaves
            // isLoading unchanged.
            viewModel.updateState { copy(isLoading = false) }
            when {
                // The cases are checked in order: a network failure shows the no-internet text,
                // and a ServiceException with a non-empty message shows that message as is.
                // Anything else, including a ServiceException with a null or empty message, shows
                // the generic review error.
                e is IoFailureException -> viewModel.showError(TextResource.ShowErrorState(StringIds.review_snackbar_error_no_internet))
                (e is ServiceException) && !e.message.isNullOrEmpty() -> viewModel.showError(TextResource.ShowErrorMessage(message = e.message.toString()))
                else -> viewModel.showError(TextResource.ShowErrorState(StringIds.review_snackbar_error))
            }
        }
    }
}
