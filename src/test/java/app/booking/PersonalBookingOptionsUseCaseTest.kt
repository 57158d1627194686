/*
 * Drives PersonalBookingOptionsUseCase over real HTTP against an in-process BackendServer. Before
 * each test, setup signs in the way the app does: POST auth with a phone, read the code the server
 * recorded, then POST auth/confirm with it. It then builds the app's Retrofit with an interceptor
 * that puts the returned access token on every request as Access-Token. Each test reads the use
 * case's flows to completion with toList, expecting loading first and Success last. The second
 * test books an hour and reads the trainer's options again to see that hour gone.
 */
package app.booking

import app.network.ApiUrlProvider
import app.network.NetworkModule
import backend.BackendServer
import booking2.BookingApi
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import resource.Resource

/**
 * Personal booking's options (GET prebooking/service and prebooking/trainer) through
 * PersonalBookingOptionsUseCase against the backend stand-in: loading first, then the club's
 * trainers who give the service, and a chosen trainer's free days; confirming (POST prebooking)
 * books a free hour, which the trainer's options then no longer offer.
 */
class PersonalBookingOptionsUseCaseTest {

    private lateinit var server: BackendServer
    private lateinit var api: BookingApi

    @Before
    fun start() {
        // Port 0 lets the server pick a free port, and baseUrl() carries it, so every URL below is
        // built from baseUrl().
        server = BackendServer.start(0)
        val plain = OkHttpClient()
        // Starts sign-in. The server keeps the code it would send, and lastSmsCode reads it back
        // for the same phone.
        post(plain, "auth", """{"phone":"79001234567","deviceToken":"t1"}""")
        val code = server.lastSmsCode("79001234567")
        // The confirm reply must hold token.access. If that field is missing, this line throws and
        // setup fails.
        val token = JsonParser.parseString(post(plain, "auth/confirm", """{"password":"$code","deviceToken":"t1"}"""))
            .asJsonObject.getAsJsonObject("token").get("access").asString
        // The interceptor copies each outgoing request with the Access-Token header added, so
        // every BookingApi call is signed in.
        val http = plain.newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        api = NetworkModule.provideRetrofit(http, NetworkModule.provideJson(), ApiUrlProvider(server.baseUrl()))
            .create(BookingApi::class.java)
    }

    @After
    fun stop() = server.close()

    private fun post(client: OkHttpClient, path: String, body: String): String {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response after reading. body!! throws if the response has no body.
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun serviceTrainersAndTrainerDays() = runBlocking {
        val useCase = PersonalBookingOptionsUseCase(api)

        // Filters by club and service and leaves the other three filters null. toList collects
        // until the flow completes, so the list holds every Resource it emitted.
        val byService = useCase.observeSlots("gym-sokol", "srv-personal-yoga", null, null, null).toList()
        assertEquals(Resource.ActionLoading, byService.first())
        val options = (byService.last() as Resource.Success).data
        assertEquals(listOf("tr-anna"), options.trainers.map { it.uid })

        val byTrainer = (useCase.observeCancellations("gym-sokol", "tr-anna", null, null).toList().last() as Resource.Success).data
        assertTrue(byTrainer.dates.isNotEmpty())
        // Every returned day must offer at least one hour, and every hour must fall on that day's
        // date.
        assertTrue(byTrainer.dates.all { day -> day.hoursList.isNotEmpty() && day.hoursList.all { it.toLocalDate() == day.date?.toLocalDate() } })
    }

    @Test
    fun confirmBooksTheHour() = runBlocking {
        val useCase = PersonalBookingOptionsUseCase(api)
        val options = (useCase.observeCancellations("gym-sokol", "tr-anna", null, null).toList().last() as Resource.Success).data
        // Takes the first free hour of the first offered day. The same value is searched for again
        // after booking.
        val hour = options.dates.first().hoursList.first()
        val service = options.services.first()
        val entryId = service.entries.first().uid!!

        // Books that hour with the trainer, for the first entry of the first service the trainer
        // offers.
        val result = useCase.confirmPersonalBooking("gym-sokol", service.uid!!, "tr-anna", entryId, hour).toList()
        assertEquals(Resource.ActionLoading, result.first())
        assertTrue((result.last() as Resource.Success).data.service.docId.isNotEmpty())

        val after = (useCase.observeCancellations("gym-sokol", "tr-anna", null, null).toList().last() as Resource.Success).data
        // The booked hour must no longer appear in the hours of any day.
        assertTrue(after.dates.none { day -> hour in day.hoursList })
    }
}
