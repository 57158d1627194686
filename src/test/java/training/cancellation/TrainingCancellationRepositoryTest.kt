/*
 * Books a group class with raw HTTP calls, then cancels it through the app's
 * TrainingCancellationRepositoryImpl, against a BackendServer started for each test. The base URL
 * reaches the Retrofit CancellationApi through ApiUrlProvider's system property, which is set in
 * start and cleared in stop. The booking takes the first gym-arbat schedule entry whose canRecord
 * is true and posts to its register path. The first cancel must return the item as not enrolled
 * and open to enrollment again, and a second cancel of the same class must come back as a failed
 * Result.
 */
package training.cancellation

import android.app.Application
import app.network.ApiUrlProvider
import app.network.NetworkModule
import backend.BackendServer
import cancellation.api2.CancellationApi
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import formatting.DateFormatter
import kotlinx.coroutines.Dispatchers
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
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * A booked group class is cancelled through the app's CancellationApi and
 * TrainingCancellationRepositoryImpl against the backend stand-in; a second cancel is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrainingCancellationRepositoryTest {

    private lateinit var server: BackendServer
    /**
     * A JDK client for the setup calls, so the booking does not go through the app's own booking
     * code.
     */
    private val http = HttpClient.newHttpClient()

    @Before
    fun start() {
        server = BackendServer.start(0)
        // This must be in place before the test body builds ApiUrlProvider() with no URL.
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        // Cleared so that a later test does not reach this closed server.
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    @Test
    fun bookedClassIsCancelledOnce() = runBlocking(Dispatchers.IO) {
        call("POST", "auth", null, """{"phone":"+7 900 123-45-67","chainCode":1,"deviceToken":"d","deviceInfo":{}}""")
        // The code is read back under the digits-only form of the phone, while the request sent
        // the formatted form.
        val token = call("POST", "auth/confirm", null, """{"password":"${server.lastSmsCode("79001234567")}","deviceToken":"d"}""")
            .getAsJsonObject("token").get("access").asString
        // The raw schedule JSON for gym-arbat; first throws if no entry can be booked, which fails
        // the test.
        val bookable = call("GET", "schedules?gymUids=gym-arbat", token, null).getAsJsonArray("schedules")
            .map { it.asJsonObject }.first { it.get("canRecord").asBoolean }
        val docId = bookable.get("docId").asString
        // The register post sends an empty body, and call turns an empty reply into an empty
        // JsonObject.
        call("POST", "gyms/gym-arbat/workouts/$docId/register", token, "")

        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        val api = NetworkModule.provideRetrofit(client, NetworkModule.provideJson(), ApiUrlProvider())
            .create(CancellationApi::class.java)
        val repository = TrainingCancellationRepositoryImpl(api, DateFormatter())

        // getOrThrow rethrows if this first cancel fails.
        val cancelled = repository.cancelSelroTo("gym-arbat", docId).getOrThrow()
        assertEquals(docId, cancelled.scheduleItem!!.docId)
        assertFalse(cancelled.scheduleItem!!.enrolled)
        assertTrue(cancelled.scheduleItem!!.canEnroll)
        // The result also lists the cancelled booking as a service, under the same id.
        assertEquals(docId, cancelled.services.single().trainingId)
        // The class is already cancelled, so the repeat comes back as a failed Result.
        assertTrue(repository.cancelSelroTo("gym-arbat", docId).isFailure)
    }

    /**
     * Sends the given method with an optional body and an optional Access-Token header; a null
     * body sends none, and an empty reply becomes an empty JsonObject instead of a parse error.
     */
    private fun call(method: String, path: String, token: String?, body: String?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
            .header("Content-Type", "application/json")
        if (token != null) request.header("Access-Token", token)
        val text = http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        return if (text.isEmpty()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }
}
