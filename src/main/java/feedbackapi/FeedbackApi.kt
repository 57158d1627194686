package feedbackapi

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.galvofen.lifestyle.data.net.feedback.model.FeedbackDataDto
import ru.galvofen.lifestyle.data.net.feedback.model.FeedbackRequestBody

interface FeedbackApi {
    /**
     * Visits that wait for the user's rating.
     */
    @GET("feedbacks")
    suspend fun getFeedbacks(): List<FeedbackDataDto>

    /**
     * Sends the ratings given; an empty list still makes the request.
     */
    @POST("feedbacks")
    suspend fun sendFeedbacks(@Body body: FeedbackRequestBody)
}
