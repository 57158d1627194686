package app.network.user

import retrofit2.http.DELETE

/**
 * The DELETE profile call of UserProfileApi on its own: UserProfileApi stays out of the build
 * until its favourites and manager DTOs exist; DeleteUserProfileUseCase can take UserProfileApi then.
 */
interface DeleteProfileApi {

    @DELETE("profile")
    suspend fun deleteProfile()
}
