/*
 * Runs the club event list end to end against a local BackendServer. The test signs in by SMS code
 * over plain HTTP, builds an authorised Retrofit, and reads the events itself through
 * DormeBexRemoteDataSource to get the expected list. It then builds DormeBexViewModel on
 * GetEventsUseCase over the same source and compares the view model's state with that list, first
 * unfiltered and then after selecting a tag. The server and the base URL property are set up
 * before and removed after each test.
 */
package dormebex

import android.app.Application
import android.os.Looper
import app.common.params.NamedParams
import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.remote.events.DormeBexApi
import app.remote.events.DormeBexRemoteDataSource
import app.routing.NavigationRouter
import backend.BackendServer
import ellavex.WclEventRegistrationUrlParam
import ellavex.WclEventRegistrationUrlUseCase
import events.GetEventsUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexViewModel
import ru.galvofen.lifestyle.ui.view.ChipData
import java.time.LocalDate
import java.time.YearMonth

/**
 * Club events: DormeBexViewModel lists the current month's events from the backend stand-in
 * (through DormeBexApi, DormeBexRemoteDataSource and GetEventsUseCase) and filters them by tag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DormeBexViewModelTest {

    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    /** Keeps the event's own registration link (every stand-in event has one). */
    private object OwnLink : WclEventRegistrationUrlUseCase {
        /**
         * Returns the registration URL unchanged, so the view model's links can be compared
         * directly with the raw events' links.
         */
        override suspend fun process(input: WclEventRegistrationUrlParam) = input.registrationUrl
    }

    private lateinit var server: BackendServer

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
     * Pumps the main looper every 20 ms until the condition holds or ten seconds pass. It returns
     * silently on timeout, so the assertions that follow report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun monthEventsLoadAndFilterByTag() {
        val plain = OkHttpClient()
        val type = "application/json".toMediaType()
        fun post(path: String, body: String) = plain.newCall(
            Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody(type)).build()
        ).execute().use { it.body!!.string() }
        // Sign-in takes two steps: auth makes the server issue an SMS code, and lastSmsCode reads
        // it so that auth/confirm can exchange it for a token.
        post("auth", """{"phone":"79001234567","deviceToken":"test-device"}""")
        val reply = post("auth/confirm", """{"password":"${server.lastSmsCode("79001234567")}","deviceToken":"test-device"}""")
        // The access token sits under token.access in the confirm reply.
        val token = NetworkModule.provideJson().parseToJsonElement(reply).jsonObject["token"]!!.jsonObject["access"]!!.jsonPrimitive.content
        // newBuilder keeps the plain client's configuration and adds an interceptor that puts
        // Access-Token on every request.
        val client = plain.newBuilder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        val retrofit = NetworkModule.provideRetrofit(client, NetworkModule.provideJson(), ApiUrlProvider())
        val source = DormeBexRemoteDataSource(retrofit.create(DormeBexApi::class.java))
        // The expected list is built from events whose start falls in the current month, judged by
        // the first ten characters as an ISO date. At most four are kept, in server order, and the
        // view model's list must match them exactly.
        val month = YearMonth.now()
        val inMonth = runBlocking { source.getEvents(null, null, null).wclEventList }
            .filter { YearMonth.from(LocalDate.parse(it.eventStart.substring(0, 10))) == month }
            .take(4)

        val viewModel = DormeBexViewModel("", GetEventsUseCase(source), OwnLink, Analytics)
        // Tags appearing is taken as the sign that loading has finished.
        waitFor { viewModel.state.tags.isNotEmpty() }
        assertEquals(inMonth.map { it.uid }, viewModel.state.wclEventList.map { it.uid })
        assertEquals(inMonth.map { it.registrationLink }, viewModel.state.wclEventList.map { it.registrationLink })

        // Only string chips carry a tag id to filter by. If there are none, the test ends without
        // the filter check.
        val tag = viewModel.state.tags.filterIsInstance<ChipData.StringData>().firstOrNull() ?: return
        viewModel.selectTag(tag)
        // single throws unless exactly one chip is selected, so the wait also requires that the
        // selection has settled on the chosen tag.
        waitFor { viewModel.state.tags.single { it.isSelected }.id == tag.id }
        // The expected filter is applied to the same in-month subset, so tag filtering is checked
        // within the month's events only.
        assertEquals(inMonth.filter { tag.id in it.tags }.map { it.uid }, viewModel.state.wclEventList.map { it.uid })
    }
}
