/*
 * Signs in to a local BackendServer over plain OkHttp, then builds Retrofit with a client that
 * adds the received access token to every request. With it, the test drives
 * AppointmentTrainersViewModel for club gym-sokol. It waits for the trainer list and checks that
 * the full and filtered lists match, then narrows them by a lowercased last name. Next it toggles
 * the favourite and waits for the row to turn favourite, then asks the server for favourites
 * directly. waitFor only polls, so each condition is checked by an assertion after it.
 */
package ru.galvofen.lifestyle.presentation.appointment.trainers

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.club.GetClubsUseCase
import app.club.remote.ClubApi
import app.club.remote.ClubRemoteDataSourceImpl
import app.common.params.NamedParams
import app.datastore.local.PreferencesLocalDataSource
import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.routing.NavigationRouter
import app.schedule.ObjectiveOnboardingShownReader
import app.schedule.ObjectiveOnboardingShownUpdater
import backend.BackendServer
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
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainersViewModel
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import schedule.filters.ScheduleFilterViewModel
import trainer.data.TrainerApi
import trainer.data.TrainerDataSourceImpl
import trainer.favorite.AddTrainerToFavoritesUseCase
import trainer.favorite.GetTrainerPersonalitiesUseCase
import trainer.favorite.RemoveTrainerFromFavoritesUseCase

/**
 * The appointment trainers list: AppointmentTrainersViewModel (BaseTrainersViewModel) loads a club's
 * trainers from the backend stand-in (GET trainers/personals), narrows them by the name search, and
 * a favourite toggle marks the row and reaches the stand-in (POST trainers/{id}/liked).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppointmentTrainersViewModelTest {

    /**
     * No-op router: every call returns Unit.
     */
    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.close()

    /**
     * Runs queued main-looper tasks and sleeps 20 ms per pass until done() holds or 10 000 ms
     * pass. It asserts nothing, so a timeout only shows up in the assertion that follows each
     * call.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun clubTrainersLoadSearchAndFavourite() {
        // A client without the token header, used only for the two sign-in requests and as the
        // base for the signed client.
        val plain = OkHttpClient()
        val type = "application/json".toMediaType()
        // Local helper that POSTs a JSON body to a path under the server's base URL and returns
        // the response text. use closes the response, and body!! throws if there is no body.
        fun post(path: String, body: String) = plain.newCall(
            Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody(type)).build()
        ).execute().use { it.body!!.string() }
        // The confirm call below reads the code back with lastSmsCode for the same phone, and both
        // calls send the same deviceToken.
        post("auth", """{"phone":"79001234567","deviceToken":"t1"}""")
        val reply = post("auth/confirm", """{"password":"${server.lastSmsCode("79001234567")}","deviceToken":"t1"}""")
        // The reply is parsed as a JSON tree and the token taken from token.access; a missing key
        // throws at its !!.
        val token = NetworkModule.provideJson().parseToJsonElement(reply).jsonObject["token"]!!.jsonObject["access"]!!.jsonPrimitive.content
        // The interceptor rebuilds each request with an Access-Token header, so every Retrofit
        // call below carries the token.
        val client = plain.newBuilder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Access-Token", token).build()) }
            .build()
        // ApiUrlProvider is given the server URL directly, so no system property is needed here.
        val retrofit = NetworkModule.provideRetrofit(client, NetworkModule.provideJson(), ApiUrlProvider(server.baseUrl()))
        val api = retrofit.create(TrainerApi::class.java)
        val app = ApplicationProvider.getApplicationContext<Application>()

        val viewModel = AppointmentTrainersViewModel(
            AppointmentParamsUi(
                fromScreen = AppointmentParentScreen.TRAINERS,
                evdeTor = EvdeTor.FITNESS,
                club = ClubDataUi(id = "gym-sokol", name = "Sokol"),
            ),
            app,
            GetTrainerPersonalitiesUseCase(TrainerDataSourceImpl(api)),
            GetClubsUseCase(ClubRemoteDataSourceImpl(retrofit.create(ClubApi::class.java))),
            AddTrainerToFavoritesUseCase(api),
            RemoveTrainerFromFavoritesUseCase(api),
            ObjectiveOnboardingShownReader(PreferencesLocalDataSource(app)),
            ObjectiveOnboardingShownUpdater(PreferencesLocalDataSource(app)),
            ScheduleFilterViewModel(),
            Analytics,
        )
        // The load starts from onStart(); the wait below covers both the list arriving and loading
        // ending.
        viewModel.onStart()
        waitFor { viewModel.state.trainers.isNotEmpty() && !viewModel.state.isLoading }
        assertTrue("tr-anna" in viewModel.state.trainers.map { it.id })
        // With an empty search, the filtered list is expected to equal the full list, in the same
        // order.
        assertEquals(viewModel.state.trainers, viewModel.state.filteredTrainers)

        val anna = viewModel.state.trainers.first { it.id == "tr-anna" }
        // updateState copies the state with the new search text. filterTrainersByName runs right
        // after, and the assertion follows with no idling, so the filter must apply synchronously.
        // The lowercased last name is expected to match only tr-anna.
        viewModel.updateState { copy(searchValue = anna.lastName.lowercase()) }
        viewModel.filterTrainersByName()
        assertEquals(listOf("tr-anna"), viewModel.state.filteredTrainers.map { it.id })

        // runBlocking waits for the suspend call to return, and the row's flag is then polled,
        // since it may change later on the main looper.
        runBlocking { viewModel.updateTrainerFavorite(anna) }
        waitFor { viewModel.state.trainers.first { it.id == "tr-anna" }.isFavorite }
        // The filtered list must also pick up the change while still holding only tr-anna.
        assertTrue(viewModel.state.filteredTrainers.single().isFavorite)
        // Favourites are read from the server through a new TrainerDataSourceImpl, so this check
        // does not depend on view model state. The ids come back wrapped and are read through
        // value.
        assertEquals(listOf("tr-anna"), runBlocking { TrainerDataSourceImpl(api).getFavoriteTrainers() }.trainers.map { it.id.value })
    }
}
