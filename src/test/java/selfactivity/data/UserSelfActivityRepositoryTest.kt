/*
 * Takes the app's self-activity repository through a full add, read, update and delete cycle
 * against a BackendServer started for each test. signIn runs the SMS sign-in over a bare OkHttp
 * client. The test then builds SelfActivityApi with Retrofit on the server's base URL and the
 * app's Json converter, over a client that adds the access token to each call. The later ids
 * assume that the first activity added on a fresh server is self-1. The zero-minute entry is
 * expected to come back as a failed Result, not a thrown exception.
 */
package selfactivity.data

import app.network.NetworkModule
import backend.BackendServer
import formatting.DateFormatter
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityType
import selfactivity.SelfActivityApi
import java.time.LocalDate

/**
 * A self activity added, read back, changed and deleted through the app's SelfActivityApi and
 * UserSelfActivityRepositoryImpl against the backend stand-in; a zero duration is refused.
 */
class UserSelfActivityRepositoryTest {

    private lateinit var server: BackendServer
    /**
     * Used both for the sign-in bodies and as the media type of the Retrofit converter.
     */
    private val json = "application/json".toMediaType()

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.close()

    /**
     * Two-step sign-in: post the phone, read the recorded code back from the server, confirm it,
     * and return token.access from the reply.
     */
    private fun signIn(): String {
        val http = OkHttpClient()
        // A local helper that posts JSON and returns the reply text; the !! fails if the reply has
        // no body.
        fun post(path: String, body: String) = http.newCall(
            Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody(json)).build()
        ).execute().use { it.body!!.string() }
        post("auth", """{"phone":"+74950000001","deviceToken":"d1","chainCode":1}""")
        val code = server.lastSmsCode("+74950000001")
        return JsonParser.parseString(post("auth/confirm", """{"password":"$code","deviceToken":"d1"}"""))
            .asJsonObject.getAsJsonObject("token").get("access").asString
    }

    @Test
    fun addReadUpdateDelete() = runBlocking {
        val token = signIn()
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        // Retrofit is assembled here with the server URL passed directly, so no system property is
        // involved.
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(NetworkModule.provideJson().asConverterFactory(json))
            .build().create(SelfActivityApi::class.java)
        val repository = UserSelfActivityRepositoryImpl(api, DateFormatter())
        val day = LocalDate.of(2026, 12, 14)

        // The fourth and fifth arguments, 5000 and 30, are read back below as distanceInMeters,
        // and they set the duration that the update later changes.
        val added = repository.addUserSelfActivity(UserSelfActivityType.RUNNING, UserSelfActivityLocation.HOME, 5000, 30, day, null)
        assertTrue(added.toString(), added.isSuccess)
        assertTrue(added.getOrThrow().second.isObjectivePromoNeed)

        // A duration of 0 minutes is refused, and the repository reports it as a failed Result.
        val refused = repository.addUserSelfActivity(UserSelfActivityType.YOGA, UserSelfActivityLocation.GYM, null, 0, day, null)
        assertTrue(refused.isFailure)

        // self-1 is the id the test relies on for the first activity added to a fresh server.
        val read = repository.getUserSelfActivityDetails("self-1").getOrThrow()
        assertEquals(UserSelfActivityType.RUNNING, read.type)
        assertEquals(5000, read.distanceInMeters)
        assertEquals(day, read.startDate)

        // The distance goes as null and the duration as 45; a fresh read then confirms the new
        // duration was stored.
        val changed = repository.updateUserSelfActivity("self-1", UserSelfActivityType.POOL, UserSelfActivityLocation.GYM, null, 45, day, null).getOrThrow()
        assertEquals(UserSelfActivityType.POOL, changed.type)
        assertEquals(45, repository.getUserSelfActivityDetails("self-1").getOrThrow().durationInMinutes)

        assertTrue(repository.deleteUserSelfActivity("self-1").isSuccess)
        // After deletion the details call fails as a Result instead of returning the old activity.
        assertTrue(repository.getUserSelfActivityDetails("self-1").isFailure)
    }
}
