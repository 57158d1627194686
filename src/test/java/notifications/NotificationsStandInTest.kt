/*
 * Signs in over raw HTTP, builds the app's Retrofit with the access token added to every request,
 * and wraps it in one NotificationsRemoteDataSourceImpl shared by all three notification use
 * cases. The view model loads when it is constructed, and its coroutines resume on the main
 * looper, so waitFor idles that looper until a state condition holds. The unread count read
 * straight from the data source before and after "read all" confirms that the change reached the
 * server, not only the screen's state. The club events part then uses the same Retrofit to compare
 * an unfiltered query with one limited to a single day.
 */
package notifications

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.common.params.NamedParams
import app.network.ApiUrlProvider
import app.notification.inject.InformationalNotificationsViewModel
import app.notification.inject.ReadNotificationsCoroutine
import app.routing.NavigationRouter
import app.ui.notifications.ListItemUi
import app.network.NetworkModule
import app.remote.events.DormeBexApi
import app.remote.events.DormeBexRemoteDataSource
import backend.BackendServer
import kotlinx.coroutines.launch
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

/**
 * Notifications center and club events through the app's own code (NotificationsApi,
 * NotificationsRemoteDataSourceImpl and its use cases, InformationalNotificationsViewModel, DormeBexApi,
 * DormeBexRemoteDataSource) against the backend stand-in: the screen's view model lists the notifications
 * under day headers, "read all" marks them read on the backend; events come by date range.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsStandInTest {

    /**
     * Every method returns Unit and does nothing, so the view model's navigation and analytics
     * calls have no effect here.
     */
    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    /**
     * Returns quietly after 10 s without asserting, so a timeout shows up only in the assertion
     * that follows. Each pass idles the main looper, then sleeps 20 ms.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Set anew for every test in start() and closed in stop().
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        // The ApiUrlProvider passed to provideRetrofit in the test is created after this property
        // is set.
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    /**
     * Two-step SMS sign-in with the untokened client: post the phone, read the code the server
     * recorded, confirm it, and take token.access from the reply.
     */
    private fun signIn(plain: OkHttpClient): String {
        val type = "application/json".toMediaType()
        fun post(path: String, body: String) = plain.newCall(
            Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody(type)).build()
        ).execute().use { it.body!!.string() }
        post("auth", """{"phone":"79001234567","deviceToken":"test-device"}""")
        val code = server.lastSmsCode("79001234567")
        val reply = post("auth/confirm", """{"password":"$code","deviceToken":"test-device"}""")
        // Either !! throws if the reply has no "token" object or no "access" field.
        val token = NetworkModule.provideJson().parseToJsonElement(reply).jsonObject["token"]!!.jsonObject
        return token["access"]!!.jsonPrimitive.content
    }

    @Test
    fun readAllMarksTheNotificationsReadAndEventsComeByDates() {
        val plain = OkHttpClient()
        val token = signIn(plain)
        val client = plain.newBuilder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        val retrofit = NetworkModule.provideRetrofit(client, NetworkModule.provideJson(), ApiUrlProvider())
        // One instance serves the count query, the list, and the read call, so all of them hit the
        // same server through the same token.
        val source = NotificationsRemoteDataSourceImpl(retrofit.create(NotificationsApi::class.java))
        // !! fails the test if the count is null; a count above zero is needed for the "read all"
        // step to show any change.
        val unreadBefore = runBlocking { source.getUnreadNotificationsCount().informationalNotificationsCount!! }
        assertTrue(unreadBefore > 0)

        val viewModel = InformationalNotificationsViewModel(
            GetInformationalNotificationsUseCase(source),
            GetUnreadNotificationsCountUseCase(source),
            ReadNotificationsUseCase(source),
            Analytics,
        )
        // No load call is made, so this waits for the load that starts at construction.
        waitFor { !viewModel.state.isLoading }
        val rows = viewModel.state.notificationsWithDates
        // The list opens with a day header, placed before the notifications of that day.
        assertTrue(rows.first() is ListItemUi.HeaderUi)
        val unread = rows.filterIsInstance<ListItemUi.InformationalNotificationUi>().filter { !it.hasRead }
        // Every notification the server counts as unread must appear as an unread row.
        assertEquals(unreadBefore, unread.size)
        assertTrue(viewModel.state.isUnreadNotification)

        // ReadNotificationsCoroutine is passed as the coroutine body with the ids of the unread
        // rows; it runs in viewModelScope, so it only moves forward while waitFor idles the main
        // looper.
        viewModel.viewModelScope.launch(block = ReadNotificationsCoroutine(viewModel, unread.map { it.id }))
        waitFor { !viewModel.state.isUnreadNotification }
        assertTrue(viewModel.state.notificationsWithDates.filterIsInstance<ListItemUi.InformationalNotificationUi>().all { it.hasRead })
        // A fresh count from the server being 0 shows the rows were marked read on the backend,
        // not only in the screen's state.
        assertEquals(0, runBlocking { source.getUnreadNotificationsCount().informationalNotificationsCount })

        val events = DormeBexRemoteDataSource(retrofit.create(DormeBexApi::class.java))
        // All three filters null means no date range, so every event comes back.
        val all = runBlocking { events.getEvents(null, null, null).wclEventList }
        assertTrue(all.size > 1)
        // The first ten characters of eventStart are its date part, used as both ends of the range
        // below.
        val firstDay = all.first().eventStart.substring(0, 10)
        val sameDay = runBlocking { events.getEvents(firstDay, firstDay, null).wclEventList }
        // With that one day as both start and end, only the first event comes back, so the range
        // filter is applied on the server.
        assertEquals(listOf(all.first().uid), sameDay.map { it.uid })
    }
}
