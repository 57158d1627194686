/*
 * Tests the clubs list and favourite clubs view models over ClubRemoteDataSourceImpl and a
 * Retrofit ClubApi that talks to a local BackendServer. Before each test the class signs in with
 * raw HTTP. It posts the phone to auth, reads the generated code from the server, posts that code
 * to auth/confirm and takes token.access from the JSON reply. It then builds a client that adds
 * this value as an Access-Token header to every request. The view models load asynchronously, so
 * the tests poll their state with waitFor; likes are checked by reading the favourites back from
 * the server.
 */
package ru.galvofen.lifestyle.presentation.clubs.clubslist

import android.app.Application
import android.os.Looper
import app.club.AddClubToFavoritesUseCase
import app.club.GetClubsUseCase
import app.club.GetFavoriteClubsUseCase
import app.club.RemoveClubFromFavoritesUseCase
import app.club.remote.ClubApi
import app.club.remote.ClubRemoteDataSourceImpl
import app.common.params.NamedParams
import app.favorites.clubs.FavoriteClubsViewModel
import favorites.FavoritesState.FavoriteClubsState
import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.routing.NavigationRouter
import backend.BackendServer
import clubslist.AddClubToFavoritesSuspendLambda
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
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
 * Clubs list: the list's view model over the app's ClubRemoteDataSourceImpl (Retrofit) against the
 * backend stand-in: the city's clubs, a club liked from the list that the favourites then hold, and a
 * city without clubs that puts the previous city back; the favourite clubs screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubsListViewModelTest {

    private lateinit var server: BackendServer
    private lateinit var api: ClubApi

    /**
     * Router whose every method does nothing, passed wherever a view model takes a
     * NavigationRouter.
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
        // Sign-in starts with the digits-only phone and device token t1; the confirm call below
        // repeats t1.
        post(plain, "auth", """{"phone":"79001234567","deviceToken":"t1"}""")
        val code = server.lastSmsCode("79001234567")
        // Parses the confirm reply and takes token.access; a reply of any other shape throws here,
        // so setup fails.
        val token = JsonParser.parseString(post(plain, "auth/confirm", """{"password":"$code","deviceToken":"t1"}"""))
            .asJsonObject.getAsJsonObject("token").get("access").asString
        // newBuilder keeps the plain client's settings and adds the header interceptor, so every
        // ClubApi call is signed in.
        val http = plain.newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        // The base URL is passed to ApiUrlProvider directly here, so this class sets no system
        // property.
        api = NetworkModule.provideRetrofit(http, NetworkModule.provideJson(), ApiUrlProvider(server.baseUrl()))
            .create(ClubApi::class.java)
    }

    @After
    fun stop() = server.close()

    /**
     * Posts a JSON body with the given client and returns the reply text; use closes the response,
     * and !! throws if there is no body.
     */
    private fun post(client: OkHttpClient, path: String, body: String): String {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * Polls check every 20 ms for up to 10 seconds and runs pending main-looper work each round;
     * on timeout it just returns, and the caller's assertion reports the failure.
     */
    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsLikesAndRevertsAnEmptyCity() {
        val source = ClubRemoteDataSourceImpl(api)
        val moscow = ChangeCityDataUi(1, "Moscow")
        val viewModel = ClubsListViewModel(
            true, GetClubsUseCase(source), AddClubToFavoritesUseCase(source),
            RemoveClubFromFavoritesUseCase(source), MutableStateFlow(moscow), Analytics,
        )
        // The screen picks its city through selectCity; the state holds it from then on.
        viewModel.selectCity(moscow)
        waitFor { viewModel.state.clubs.isNotEmpty() }
        // The server's Moscow clubs are exactly gym-arbat and gym-sokol, in any order.
        assertEquals(setOf("gym-arbat", "gym-sokol"), viewModel.state.clubs.map { it.clubId }.toSet())

        val arbat = viewModel.state.clubs.first { it.clubId == "gym-arbat" }
        // Runs the like path directly and waits for it, so the favourites can be read right after.
        runBlocking { AddClubToFavoritesSuspendLambda(viewModel, arbat) }
        assertEquals(listOf("gym-arbat"), runBlocking { source.getFavoriteClubs() }.map { it.uid })

        // City 99 has no clubs on the server; the view model must then put Moscow back as the
        // selected city, which waitFor polls for.
        viewModel.selectCity(ChangeCityDataUi(99, "Nowhere"))
        waitFor { viewModel.state.selectedCity == moscow }
        assertEquals(moscow, viewModel.state.selectedCity)
    }

    @Test
    fun favouriteClubsListAndLike() {
        val source = ClubRemoteDataSourceImpl(api)
        // Seeds one favourite through the API before the view model loads.
        runBlocking { api.likeGym("gym-arbat") }
        val viewModel = FavoriteClubsViewModel(
            GetFavoriteClubsUseCase(source), AddClubToFavoritesUseCase(source),
            RemoveClubFromFavoritesUseCase(source), Analytics,
        )
        waitFor { (viewModel.state as FavoriteClubsState).items.isNotEmpty() }
        val items = (viewModel.state as FavoriteClubsState).items
        assertEquals(listOf("gym-arbat"), items.map { it.id })

        // Sends a favourite change for a new gym-sokol item that reuses the arbat item's coords;
        // afterwards both clubs must be among the server's favourites.
        viewModel.updateClubFavorite(items.single().withFavorite(false).let {
            favorites.ListItemUi.ClubItemUi("gym-sokol", "Sokol", "", true, false, it.coords, "", emptyList(), false, null)
        })
        // Queries the server on each poll until it holds two favourites.
        waitFor { runBlocking { source.getFavoriteClubs() }.size == 2 }
        assertEquals(setOf("gym-arbat", "gym-sokol"), runBlocking { source.getFavoriteClubs() }.map { it.uid }.toSet())
    }
}
