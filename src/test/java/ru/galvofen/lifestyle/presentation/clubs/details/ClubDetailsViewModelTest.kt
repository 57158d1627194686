/*
 * Loads one club's details through ClubDetailsViewModel, GetClubDetailsUseCase and
 * ClubRemoteDataSourceImpl from a local BackendServer, with the selected city supplied by a
 * MutableStateFlow. Setup signs in with raw HTTP: it sends the phone, then the server's generated
 * code, then takes token.access from the confirm reply. ClubApi is built on a client that sends
 * this token in an Access-Token header. The single test polls until details are present and
 * loading has ended, then compares the club id, the city code and the contact rows with the
 * departments.
 */
package ru.galvofen.lifestyle.presentation.clubs.details

import android.app.Application
import android.os.Looper
import app.club.GetClubDetailsUseCase
import app.club.remote.ClubApi
import app.club.remote.ClubRemoteDataSourceImpl
import app.common.params.NamedParams
import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.routing.NavigationRouter
import backend.BackendServer
import catalog.GetSelectedCityUseCase
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.MutableStateFlow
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
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

/**
 * Club details: the details view model over the app's ClubRemoteDataSourceImpl (GET gyms/{uid})
 * against the backend stand-in: the club, the selected city's code, and one contacts row per department.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubDetailsViewModelTest {

    private lateinit var server: BackendServer
    private lateinit var api: ClubApi

    /**
     * Router that does nothing; the view model takes it as its last argument.
     */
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
        val plain = OkHttpClient()
        post(plain, "auth", """{"phone":"79001234567","deviceToken":"t1"}""")
        val code = server.lastSmsCode("79001234567")
        // The confirm call must carry the server's generated code and the same device token t1 as
        // the first call.
        val token = JsonParser.parseString(post(plain, "auth/confirm", """{"password":"$code","deviceToken":"t1"}"""))
            .asJsonObject.getAsJsonObject("token").get("access").asString
        // Every request from this client gets the header, so ClubApi needs no token handling of
        // its own.
        val http = plain.newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        api = NetworkModule.provideRetrofit(http, NetworkModule.provideJson(), ApiUrlProvider(server.baseUrl()))
            .create(ClubApi::class.java)
    }

    @After
    fun stop() = server.close()

    /**
     * Returns the reply body as text; use closes the response, and !! throws if there is no body.
     */
    private fun post(client: OkHttpClient, path: String, body: String): String {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * Returns once check passes or after 10 seconds, idling the main looper every 20 ms; a timeout
     * shows up in the assertions that follow.
     */
    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun loadsTheClubAndItsTabs() {
        val viewModel = ClubDetailsViewModel(
            "gym-arbat", GetClubDetailsUseCase(ClubRemoteDataSourceImpl(api)),
            GetSelectedCityUseCase(MutableStateFlow(ChangeCityDataUi(1, "Moscow"))), Analytics,
        )
        // Waiting only for clubDetails could read the state before isLoading is cleared, so both
        // conditions are polled.
        waitFor { viewModel.state.clubDetails != null && !viewModel.state.isLoading }
        val details = viewModel.state.clubDetails!!
        assertEquals("gym-arbat", details.clubId)
        // 1 is the code of the Moscow city given to GetSelectedCityUseCase above.
        assertEquals(1, viewModel.state.userCityCode)
        // Contacts must hold one row per department, with the same names in the same order.
        assertEquals(details.departments.map { it.name }, viewModel.state.clubContentData!!.contacts.map { it.name })
    }
}
