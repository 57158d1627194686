/*
 * Sets up a booking over raw HTTP, then runs the app's reschedule code on top of it. The call
 * helper signs in with the code the server recorded, lists one gym's schedule and books the first
 * recordable class of one service. The test then builds a Retrofit client that adds the access
 * token to each request, asks RescheduleRepositoryImpl for alternatives and moves the booking. The
 * result is checked both in the returned class and in the server's list of planned activities.
 */
package app.reschedule

import android.app.Application
import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.reschedule.api.RescheduleApi
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import formatting.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * A booked class moves to another class of its service through the app's RescheduleApi and
 * RescheduleRepositoryImpl (with ScheduleMapper) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RescheduleRepositoryTest {

    private lateinit var server: BackendServer
    /**
     * A JDK HttpClient, separate from the app's network stack, used only by call for setup and
     * checks.
     */
    private val http = HttpClient.newHttpClient()

    @Before
    fun start() {
        server = BackendServer.start(0)
        // Set before the test builds its ApiUrlProvider and cleared in stop, because system
        // properties are shared by the whole JVM.
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    @Test
    fun bookedClassMovesToAnotherOfItsService() = runBlocking(Dispatchers.IO) {
        // The phone is sent formatted, and its code is then read back under the digits only.
        call("POST", "auth", null, """{"phone":"+7 900 123-45-67","chainCode":1,"deviceToken":"d","deviceInfo":{}}""")
        val code = server.lastSmsCode("79001234567")
        val token = call("POST", "auth/confirm", null, """{"password":"$code","deviceToken":"d"}""")
            .getAsJsonObject("token").get("access").asString
        // Only srv-cycle classes that can still be recorded are kept; the first becomes the
        // source, and the rest are the expected targets.
        val cycles = call("GET", "schedules?gymUids=gym-arbat", token, null).getAsJsonArray("schedules")
            .map { it.asJsonObject }
            .filter { it.getAsJsonObject("service").get("uid").asString == "srv-cycle" && it.get("canRecord").asBoolean }
        val from = cycles.first().get("docId").asString
        // An empty string body, not null, so the POST carries a zero-length body.
        call("POST", "gyms/gym-arbat/workouts/$from/register", token, "")

        // Adds the token header on every request by itself, instead of the app's session
        // interceptors.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        val json = NetworkModule.provideJson()
        val api = NetworkModule.provideRetrofit(client, json, ApiUrlProvider()).create(RescheduleApi::class.java)
        val repository = RescheduleRepositoryImpl(api, DateFormatter())

        val choices = repository.getReschedule("gym-arbat", from, from, null).getOrThrow()
        // Every other recordable srv-cycle class is offered: if five were recordable, the four not
        // booked come back as choices.
        assertEquals(cycles.size - 1, choices.schedules.size)
        assertTrue(choices.schedules.all { it.service.uid == "srv-cycle" && it.canEnroll && it.docId != from })
        val to = choices.schedules.first()

        // The !! fails the test if the move returns no class.
        val moved = repository.reserveSelroTo(to.docId, "user-1").getOrThrow()!!
        assertEquals(to.docId, moved.docId)
        assertTrue(moved.enrolled)
        val planned = call("GET", "activities/planned", token, null).getAsJsonArray("activities")
        // Only the target remains planned, which shows the original booking was given up in the
        // move.
        assertEquals(listOf(to.docId), planned.map { it.asJsonObject.get("docId").asString })
    }

    /**
     * Returns an empty JsonObject for an empty body, so callers can chain getters; the status code
     * is not checked.
     */
    private fun call(method: String, path: String, token: String?, body: String?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
            .header("Content-Type", "application/json")
        // The token is optional because the sign-in calls go out before any token exists.
        if (token != null) request.header("Access-Token", token)
        val text = http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        return if (text.isEmpty()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }
}
