/*
 * Retrofit endpoints for stories. They fetch categories for a chain code, mark a category as
 * viewed, and like or unlike a publication within a category.
 */
package app.stories.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.galvofen.lifestyle.features.stories.impl.data.model.StoryDto

interface StoriesApi {

    /**
     * Functions with no declared return type return Unit, so any response body is ignored and only
     * HTTP failures surface, as exceptions.
     */
    @POST("stories/categories/{categoryID}/view")
    suspend fun viewCategory(
        @Path("categoryID") categoryID: Int
    )

    @GET("stories/categories")
    suspend fun getStories(
        @Query("chainCode") chainCode: Int
    ): List<StoryDto>

    @POST("stories/publications/{publicationID}/like")
    suspend fun likePublication(
        @Path("publicationID") publicationID: Int,
        @Query("categoryID") categoryID: Int
    )

    @POST("stories/publications/{publicationID}/unlike")
    suspend fun unlikePublication(
        @Path("publicationID") publicationID: Int,
        @Query("categoryID") categoryID: Int
    )
}
