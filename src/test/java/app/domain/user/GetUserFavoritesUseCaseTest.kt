/*
 * Checks GetUserFavoritesUseCase over real HTTP against an in-process BackendServer. Setup signs
 * in as the app does: auth, the code read back from the server, then auth/confirm. It keeps a
 * Retrofit whose client adds the access token as Access-Token. The test creates both
 * UserProfileApi and TrainerApi from that Retrofit, so the like and the read share one session.
 * The favourites start with no trainers and afterwards hold exactly the liked one.
 */
package app.domain.user

import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.network.user.UserProfileApi
import backend.BackendServer
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import trainer.data.TrainerApi

/**
 * The favourites screen's data (GET profile/liked) through GetUserFavoritesUseCase against the
 * backend stand-in: a trainer liked through the app's TrainerApi is then among the favourites.
 */
class GetUserFavoritesUseCaseTest {

    private lateinit var server: BackendServer
    /**
     * A Retrofit is kept rather than one API, so that the test can create several services on the
     * same signed-in client.
     */
    private lateinit var retrofit: retrofit2.Retrofit

    @Before
    fun start() {
        // Port 0 lets the server choose a free port, which baseUrl() then reports.
        server = BackendServer.start(0)
        val plain = OkHttpClient()
        post(plain, "auth", """{"phone":"79001234567","deviceToken":"t1"}""")
        val code = server.lastSmsCode("79001234567")
        // The confirm reply must hold token.access, or setup throws here.
        val token = JsonParser.parseString(post(plain, "auth/confirm", """{"password":"$code","deviceToken":"t1"}"""))
            .asJsonObject.getAsJsonObject("token").get("access").asString
        val http = plain.newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        retrofit = NetworkModule.provideRetrofit(http, NetworkModule.provideJson(), ApiUrlProvider(server.baseUrl()))
    }

    @After
    fun stop() = server.close()

    private fun post(client: OkHttpClient, path: String, body: String): String {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun likedTrainerIsAmongTheFavourites() = runBlocking {
        val useCase = GetUserFavoritesUseCase(retrofit.create(UserProfileApi::class.java))
        // A fresh sign-in starts with zero liked trainers. The use case emits a Result, which is
        // read once with first.
        assertEquals(0, useCase(Unit).first().getOrThrow().trainers.count)

        // Likes through the API directly, so the only change between the two reads is this like.
        retrofit.create(TrainerApi::class.java).likeTrainer("tr-anna")
        val favourites = useCase(Unit).first().getOrThrow()
        assertEquals(1, favourites.trainers.count)
        // Trainer ids are wrapped values, and .value gives the raw id to compare.
        assertEquals(listOf("tr-anna"), favourites.trainers.items.map { it.id.value })
    }
}
