/*
 * Runs the app's schedule data source end to end against a BackendServer started fresh for each
 * test. The test signs in with plain java.net.http calls, then builds the app's Retrofit
 * ScheduleApi on an OkHttp client that adds the access token to every request. The base URL
 * reaches ApiUrlProvider through a system property that is set in start and cleared in stop. The
 * test reads one club's week, books a class, expects a repeat booking to fail with HTTP 400 and
 * switches the class reminder on and off, then repeats two of the checks through the use cases.
 */
package schedule2

import android.app.Application
import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.schedule.EventServiceParams
import app.schedule.EventServiceUseCase
import app.schedule.ReserveSelroToUseCase
import app.schedule.GetScheduleParams
import app.schedule.ReserveSelroToParams
import app.schedule.week.ClubIdRequest
import app.schedule2.TrainingId
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * In Robolectric (as the app runs OkHttp), through the app's ScheduleApi and ScheduleDataSourceImpl against the backend stand-in: a club's
 * week, booking a class of it (a second booking is refused), and the reminder before it starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleDataSourceTest {

    private lateinit var server: BackendServer
    private val http = HttpClient.newHttpClient()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, so each test gets its own server and its own
        // state.
        server = BackendServer.start(0)
        // This must be set before the test body builds ApiUrlProvider() with no URL.
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        // Cleared so that a later test in the same JVM does not point at this closed server.
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    @Test
    fun weekThenBookingThenReminder() = runBlocking(Dispatchers.IO) {
        call("POST", "auth", """{"phone":"+7 900 123-45-67","chainCode":1,"deviceToken":"d","deviceInfo":{}}""")
        // The code is read back under the digits-only form of the phone posted above, and
        // token.access is taken from the JSON reply.
        val token = call("POST", "auth/confirm", """{"password":"${server.lastSmsCode("79001234567")}","deviceToken":"d"}""")
            .getAsJsonObject("token").get("access").asString
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        // Built with the app's own Retrofit factory and Json, so the source is exercised with the
        // app's serialization.
        val source = ScheduleDataSourceImpl(
            NetworkModule.provideRetrofit(client, NetworkModule.provideJson(), ApiUrlProvider()).create(ScheduleApi::class.java)
        )

        val week = source.getSchedule(GetScheduleParams(1, listOf(ClubIdRequest("gym-sokol")), emptyList(), emptyList()))
        assertTrue(week.scheduleList.isNotEmpty())
        assertTrue(week.scheduleList.all { it.club.id == "gym-sokol" })
        // first throws if no class in the week is open to enrollment, which fails the test.
        val item = week.scheduleList.first { it.canEnroll }

        val booked = source.reserveSelroTo(ReserveSelroToParams(TrainingId(item.docId), ClubIdRequest("gym-sokol")))
        assertTrue(booked.scheduleItem!!.enrolled)
        assertFalse(booked.scheduleItem!!.canEnroll)
        // runCatching keeps the refusal as a value; a success would leave null here and fail the
        // cast below.
        val refused = runCatching { source.reserveSelroTo(ReserveSelroToParams(TrainingId(item.docId), ClubIdRequest("gym-sokol"))) }
        assertEquals(400, (refused.exceptionOrNull() as HttpException).code())

        assertEquals("subscribed", source.subscribeEvent(EventServiceParams(isSubscribe = true, docId = item.docId)))
        assertEquals("unsubscribed", source.unsubscribeEvent(EventServiceParams(isSubscribe = false, docId = item.docId)))

        // The details screen's use cases over the same source: booking the class again fails as a
        // Result, and its reminder is set again.
        val again = ReserveSelroToUseCase(source).invokeFlow(ReserveSelroToParams(TrainingId(item.docId), ClubIdRequest("gym-sokol"))).first()
        // Through the use case the same refusal arrives as a failed Result instead of a thrown
        // exception.
        assertTrue(again.isFailure)
        // The reminder was switched off above, so subscribing again yields subscribed; getOrThrow
        // would rethrow a failure.
        assertEquals("subscribed", EventServiceUseCase(source)(EventServiceParams(isSubscribe = true, docId = item.docId)).first().getOrThrow())
    }

    private fun call(method: String, path: String, body: String): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
            .method(method, HttpRequest.BodyPublishers.ofString(body))
            .header("Content-Type", "application/json")
        // A reply that is empty or is not a JSON object makes the parse throw.
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }
}
