/*
 * Declares a Retrofit call that posts a FeedbackRequest as the body to the relative path feedback
 * and suspends until its FeedbackResponse arrives.
 */
package data.review

import retrofit2.http.Body
import retrofit2.http.POST
import ru.galvofen.lifestyle.data.net.review.model.FeedbackRequest
import ru.galvofen.lifestyle.data.net.review.model.FeedbackResponse

interface FeedbackApi {
    @POST("feedback")
    suspend fun submitFeedback(
        @Body body: FeedbackRequest,
    ) : FeedbackResponse
}
