/*
 * Drives AppointmentSpaServicesViewModel against a local BackendServer, with use cases and data
 * sources wrapping Retrofit APIs. The onboarding reader and updater share one
 * PreferencesLocalDataSource. The test reloads and waits for a single service named "Classic
 * massage", then toggles its favourite. It waits until the server's SPA favourites list is
 * non-empty, then reloads again and waits for the row to come back marked favourite. Every wait
 * goes through idleUntil, which fails the test after ten seconds.
 */
package ru.galvofen.lifestyle.presentation.appointment.services.spa

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.booking.nav.PersonalBookingNavigator
import app.club.GetClubsUseCase
import app.common.params.NamedParams
import app.datastore.local.PreferencesLocalDataSource
import app.objectives.GetUserObjectivesUseCaseImpl
import app.objectives.UserObjectivesRepository
import app.routing.NavigationRouter
import app.schedule.ObjectiveOnboardingShownReader
import app.schedule.ObjectiveOnboardingShownUpdater
import app.services.AddServiceToFavoritesUseCase
import app.services.RemoveServiceFromFavoritesUseCase
import app.services.ServiceDataSourceImpl
import app.services.ServicesApi
import app.welbelia.WelbeLiaApi
import backend.BackendServer
import backend.signedInRetrofit
import datasource.ClubDataSource
import domain.service.GetServicesUseCase
import kotlinx.coroutines.runBlocking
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
import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi
import schedule.filters.ScheduleFilterViewModel

/**
 * Spa services: the spa services screen's view model loads the club's personal spa services from
 * the backend stand-in, and a tap on the favourite button likes the service in that club.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppointmentSpaServicesViewModelTest {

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

    @Test
    fun loadsTheClubsSpaServicesAndLikesOne() {
        val retrofit = server.signedInRetrofit()
        val api = retrofit.create(ServicesApi::class.java)
        val context = ApplicationProvider.getApplicationContext<Application>()
        // One PreferencesLocalDataSource backs both the reader and the updater, so a flag the
        // updater writes is what the reader sees.
        val local = PreferencesLocalDataSource(context)
        val clubs = retrofit.create(app.club.remote.ClubApi::class.java)
        // The view model receives the service API three times, through the remove, add and list
        // use cases, and objectives, booking navigation, clubs and filters alongside. Only the
        // service API's effects are checked here.
        val viewModel = AppointmentSpaServicesViewModel(
            RemoveServiceFromFavoritesUseCase(api),
            AddServiceToFavoritesUseCase(api),
            GetServicesUseCase(ServiceDataSourceImpl(api)),
            GetUserObjectivesUseCaseImpl(UserObjectivesRepository(retrofit.create(WelbeLiaApi::class.java))),
            PersonalBookingNavigator(),
            GetClubsUseCase(clubDataSource(clubs)),
            ObjectiveOnboardingShownReader(local),
            context,
            ObjectiveOnboardingShownUpdater(local),
            ScheduleFilterViewModel(),
            AppointmentServicesParamsUi(1, "gym-arbat", true, true, true),
            Analytics,
        )
        // The load is started explicitly with reload(); the test does not rely on construction to
        // start it.
        viewModel.reload()
        idleUntil { viewModel.state.services.isNotEmpty() && !viewModel.state.isLoading }
        // Matching the exact list also proves there is exactly one service, which single() below
        // needs; it throws otherwise.
        assertEquals(listOf("Classic massage"), viewModel.state.services.map { it.name })

        viewModel.toggleFavorite(viewModel.state.services.single())
        // Polls the server through a separate ServiceDataSourceImpl, so it sees the like once it
        // reaches the backend, regardless of view model state. runBlocking sits inside the lambda,
        // so each pass makes a new request.
        idleUntil { runBlocking { ServiceDataSourceImpl(api).getFavoriteServices(EvdeTor.SPA) }.isNotEmpty() }
        // A second reload means the isFavorite checked next comes from a freshly loaded list.
        viewModel.reload()
        idleUntil { viewModel.state.services.singleOrNull()?.isFavorite == true }
    }

    /**
     * Wraps the club API in the remote source and returns it typed as ClubDataSource, which is
     * what GetClubsUseCase takes.
     */
    private fun clubDataSource(api: app.club.remote.ClubApi): ClubDataSource =
        app.club.remote.ClubRemoteDataSourceImpl(api)

    /**
     * Runs queued main-looper tasks with a 20 ms sleep per pass until done() holds or 10 000 ms
     * pass. It then evaluates done() once more in assertTrue, so a condition still false at the
     * deadline fails the test right here.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }
}
