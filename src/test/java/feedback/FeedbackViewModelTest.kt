/*
 * Exercises the visit rating flow against a local BackendServer. After an SMS sign-in over plain
 * HTTP, FeedbackRepository wraps the app's FeedbackApi and feeds both the GetFeedbacksUseCase and
 * UpdateFeedbacksUseCase of FeedbackViewModel. The test sets a rating in the view model's state,
 * as the rating bar would, and triggers the rate action. It then checks through the repository
 * that the server no longer lists that visit. The server and the base URL property are set up and
 * removed around each test.
 */
package feedback

import android.app.Application
import android.os.Looper
import app.common.params.NamedParams
import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.routing.NavigationRouter
import backend.BackendServer
import feedback3.FeedbackViewModel
import feedbackapi.FeedbackApi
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.presentation.feedback.FeedbackActionType

/**
 * Visit feedback: FeedbackViewModel loads the visits awaiting a rating from the stand-in (through
 * FeedbackRepository and its use cases) and sends the ratings given; the rated visit leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackViewModelTest {

    private lateinit var server: BackendServer

    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    @Before
    fun start() {
        server = BackendServer.start(0)
        // The property must be set before ApiUrlProvider() is constructed in the test, because
        // that provider is built without an explicit URL.
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    /**
     * Pumps the main looper every 20 ms until the condition holds or ten seconds pass. A timeout
     * is not an error here, so a failure shows up in the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun ratesAVisit() {
        val plain = OkHttpClient()
        val type = "application/json".toMediaType()
        fun post(path: String, body: String) = plain.newCall(
            Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody(type)).build()
        ).execute().use { it.body!!.string() }
        // Sign-in takes two steps: auth has the server issue an SMS code, and lastSmsCode reads it
        // so that auth/confirm can exchange it for a token.
        post("auth", """{"phone":"79001234567","deviceToken":"test-device"}""")
        val reply = post("auth/confirm", """{"password":"${server.lastSmsCode("79001234567")}","deviceToken":"test-device"}""")
        // The access token sits under token.access in the confirm reply.
        val token = NetworkModule.provideJson().parseToJsonElement(reply).jsonObject["token"]!!.jsonObject["access"]!!.jsonPrimitive.content
        val client = plain.newBuilder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        val repository = FeedbackRepository(
            NetworkModule.provideRetrofit(client, NetworkModule.provideJson(), ApiUrlProvider()).create(FeedbackApi::class.java)
        )
        val viewModel = FeedbackViewModel(GetFeedbacksUseCase(repository), UpdateFeedbacksUseCase(repository), Analytics)
        // The list appearing is the sign that the view model's first load has finished.
        waitFor { viewModel.state.feedbacks.isNotEmpty() }
        val visits = viewModel.state.feedbacks
        // The server's data set has two visits awaiting a rating, at least one of them with a
        // trainer who accepts tips.
        assertEquals(2, visits.size)
        assertTrue(visits.any { it.trainer?.canLeaveTip == true })

        // The rating bar sets the first visit's rating; "rate" sends it.
        viewModel.updateState { it.copy(feedbacks = visits.take(1).map { v -> v.copy(rating = 5) }) }
        viewModel.updateFeedbacks(FeedbackActionType.RATE)
        // The send runs in the view model's coroutine, so the server is polled until one visit
        // remains.
        waitFor { runBlocking { repository.fetchFeedback().size } == 1 }
        // The visit still waiting for a rating must be the second one, the one left out of the
        // state.
        assertEquals(listOf(visits[1].id), runBlocking { repository.fetchFeedback().map { it.id } })
    }
}
