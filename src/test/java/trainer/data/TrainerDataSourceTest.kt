/*
 * Checks the app's trainer data source against a BackendServer that start brings up and signs into
 * before each test. start runs the two-step SMS sign-in with a plain OkHttp client, derives a
 * second client that adds the access token, and builds TrainerApi from the app's Retrofit factory,
 * passing the server URL to ApiUrlProvider directly. The test reads one club's trainers, likes one
 * and then finds it among the favourites and on its card. It then books an hour through the
 * prebooking endpoint and checks that the hour drops out of the free slots.
 */
package trainer.data

import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.trainer.ClubTrainerParams
import app.trainer.TimeSlotsParams
import app.trainer.TrainerId
import app.trainer.TrainerInfoParams
import backend.BackendServer
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import service.ServiceId

/**
 * Trainers and time slots: the app's TrainerDataSourceImpl over its TrainerApi (Retrofit with the
 * app's Json) against the backend stand-in: a club's trainers, a liked trainer that the favourites
 * then list, the trainer card, and a booked hour that leaves the trainer's free time slots.
 */
class TrainerDataSourceTest {

    private lateinit var server: BackendServer
    /**
     * The token-bearing client, also used in the test for the raw prebooking post.
     */
    private lateinit var http: OkHttpClient
    /**
     * Shared by start and the test, so the like call goes through the same signed-in API that the
     * data source wraps.
     */
    private lateinit var api: TrainerApi

    @Before
    fun start() {
        server = BackendServer.start(0)
        // An untokened client for sign-in; newBuilder below copies its setup and adds the token
        // header.
        val plain = OkHttpClient()
        post(plain, "auth", """{"phone":"79001234567","deviceToken":"t1"}""")
        // Read back under the exact phone string that was posted.
        val code = server.lastSmsCode("79001234567")
        val token = JsonParser.parseString(post(plain, "auth/confirm", """{"password":"$code","deviceToken":"t1"}"""))
            .asJsonObject.getAsJsonObject("token").get("access").asString
        http = plain.newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        api = NetworkModule.provideRetrofit(http, NetworkModule.provideJson(), ApiUrlProvider(server.baseUrl()))
            .create(TrainerApi::class.java)
    }

    @After
    fun stop() = server.close()

    /**
     * Posts JSON to a path under the base URL with whichever client is passed, plain or
     * token-bearing, and returns the body text without checking the status.
     */
    private fun post(client: OkHttpClient, path: String, body: String): String {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun trainersFavouritesCardAndTimeSlots() = runBlocking {
        val source = TrainerDataSourceImpl(api)

        val sokol = source.getTrainers(ClubTrainerParams(clubId = "gym-sokol", evdeTor = EvdeTor.FITNESS))
        // The club's trainers are expected in exactly this id order.
        assertEquals(listOf("tr-anna", "tr-olga"), sokol.trainers.map { it.id.value })
        // Nothing is liked yet on a fresh server, so the first trainer starts out not marked as a
        // favourite.
        assertFalse(sokol.trainers.first().isFavorite)

        // The like goes through the raw API, so only the reads below go through the data source.
        api.likeTrainer("tr-anna")
        val favourites = source.getFavoriteTrainers().trainers
        assertEquals(listOf("Smirnova"), favourites.map { it.lastName })
        assertTrue(favourites.single().isFavorite)

        // The card is requested for gym-arbat although the trainer was listed under gym-sokol, and
        // it lists both clubs.
        val card = source.getTrainerInfo(TrainerInfoParams("tr-anna", "gym-arbat", 1))
        assertEquals("Smirnova Anna", card.fullName)
        assertEquals(listOf("gym-arbat", "gym-sokol"), card.clubs.map { it.uid })
        assertTrue(card.isFavorite)

        val slots = TimeSlotsParams("gym-arbat", TrainerId("tr-ivan"), ServiceId("srv-personal"))
        val day = source.getTrainerTimeSlots(slots).first()
        // Only the part before T is kept, so the hour key can be rebuilt as the date followed by
        // T10:00:00.
        val date = day.date.substringBefore('T') // days and hours come as date-times
        assertTrue("${date}T10:00:00" in day.hoursList)
        // Books 10:00 on that day; the request omits seconds, while the slot list writes hours
        // with seconds.
        post(http, "prebooking",
            """{"gymId":"gym-arbat","trainerId":"tr-ivan","serviceId":"srv-personal","serviceEntryId":"srv-personal","date":"${date}T10:00"}""")
        // The same day is found again by its full date string, and first throws if that day is
        // gone from the list.
        val after = source.getTrainerTimeSlots(slots).first { it.date == day.date }
        assertFalse("${date}T10:00:00" in after.hoursList)
    }
}
