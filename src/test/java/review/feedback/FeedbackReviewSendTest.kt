/*
 * Checks that sending the review feedback form posts the comment through Retrofit to a local
 * BackendServer, sets the ViewModel's needClose flag, and reports the chosen chips as one
 * analytics event. Before each test the server starts on a free port, and its base URL goes into a
 * system property for ApiUrlProvider. The test signs in over plain OkHttp to get an access token.
 * It then builds the Retrofit instance for ReviewViewModel on a client that attaches that token.
 * Fixed RemoteConfigSource, ResourceStrings and ClubRemoteSource objects supply everything else
 * the ViewModel asks for.
 */
package review.feedback

import android.app.Application
import app.common.params.NamedParams
import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.remoteconfig.RemoteConfigSource
import app.resources8.ResourceStrings
import app.routing.NavigationRouter
import app.user.model.UserCity
import app.user.model.UserProfile
import backend.BackendServer
import clubdata.ClubRemoteSource
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.presentation.review.ReviewViewModel

/**
 * App review: the feedback form's send (FeedbackReviewSend through ReviewViewModel's FeedbackApi) posts
 * the comment to the backend stand-in and closes the sheet; the chosen reasons go to analytics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackReviewSendTest {

    private lateinit var server: BackendServer
    private val events = mutableListOf<NamedParams>()

    private val analytics = object : NavigationRouter {
        // Only this callback records anything; each NamedParams it receives lands in events, which
        // must end with exactly one entry.
        override fun addDestinationListener(listener: NamedParams) { events += listener }
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    private object Config0 : RemoteConfigSource {
        override fun isClubPeldaDorEnabled() = false
        override fun isRescheduleEnabled() = false
        override fun isUserCategoryFirst() = false
        override fun isDynamicQrEnabled() = false
        override fun isClipCardsTrainerPromoEnabled() = false
        override fun isTrainersSectionOnHomeEnabled() = false
        override fun isClubCardProlongationEnabled() = false
        override fun fetchConfig() = Unit
        override fun isLockersRentBoxEnabled() = false
        override fun getQrFrequency() = 0L
        /**
         * The only setting the test relies on: one chip titled Slow, the title sent with the
         * feedback.
         */
        override fun getReviewFeedbackSettings() = """{"chips":[{"title":"Slow","id":"speed"}]}"""
    }

    private object Strings : ResourceStrings {
        override fun getString(resId: Int) = ""
        override fun getFormattedString(resId: Int, vararg formatArgs: Any) = ""
    }

    /** No profile is at hand: the request goes with blank name fields, as the code allows. */
    private object NoProfile : ClubRemoteSource {
        /**
         * Both fetches fail, so the ViewModel gets neither a city nor a profile.
         */
        override suspend fun fetchClubs(): Result<UserCity> = Result.failure(IllegalStateException("no city"))
        override suspend fun fetchClubTypes(): Result<UserProfile> = Result.failure(IllegalStateException("no profile"))
    }

    @Before
    fun start() {
        // Port 0 lets the server take a free port, which baseUrl() then reports.
        server = BackendServer.start(0)
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        // Cleared so that no later test reads the URL of a server that is already closed.
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    @Test
    fun sendPostsTheCommentAndClosesTheSheet() = runBlocking {
        val plain = OkHttpClient()
        val type = "application/json".toMediaType()
        // Blocking POST that returns the response body as text; a missing body throws.
        fun post(path: String, body: String) = plain.newCall(
            Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody(type)).build()
        ).execute().use { it.body!!.string() }
        post("auth", """{"phone":"79001234567","deviceToken":"test-device"}""")
        // The confirmation needs the SMS code that the server recorded for the phone in the
        // previous request, so the two calls must run in this order.
        val reply = post("auth/confirm", """{"password":"${server.lastSmsCode("79001234567")}","deviceToken":"test-device"}""")
        // The token is read from token.access in the reply; a missing key throws.
        val token = NetworkModule.provideJson().parseToJsonElement(reply).jsonObject["token"]!!.jsonObject["access"]!!.jsonPrimitive.content
        // Every request from this client carries the Access-Token header that the backend checks.
        val client = plain.newBuilder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        val retrofit = NetworkModule.provideRetrofit(client, NetworkModule.provideJson(), ApiUrlProvider())
        val viewModel = ReviewViewModel(analytics, Config0, Strings, retrofit, NoProfile)

        viewModel.updateState { copy(isLoading = true) }
        // The comment text, with the chosen chip titles as a JSON array string.
        FeedbackReviewSend(viewModel, "The pool was cold", """["Slow"]""").send()

        assertTrue(viewModel.state.needClose)
        val event = events.single()
        assertEquals("AppReviewFeedback", event.name)
        // The chips reach analytics as the same JSON text that was passed to the send.
        assertEquals("""["Slow"]""", event.params["reviewChips"])
    }
}
