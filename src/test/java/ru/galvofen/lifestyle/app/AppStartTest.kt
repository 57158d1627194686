package ru.galvofen.lifestyle.app

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.network.ApiUrlProvider
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.start.StartProgram
import java.time.Duration
import app.events.AppEventsSource
import data.net.city.CityApi
import android.net.Uri
import app.navigation2.GlobalNavigationEvent
import di.bindings.SingletonBinding
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * Boots the Application class that the manifest declares, as the start command does: App builds its
 * singleton component once through InjectingApplication, and the base URL setting points the app at
 * the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        System.setProperty(ApiUrlProvider.PROPERTY, backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    @Test
    fun manifestAppBuildsItsSingletonComponent() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertTrue(app.initialized)
        val component = app.generatedComponent() as AppComponent
        assertSame(component, app.generatedComponent())
        assertSame(app, component.context())
        assertEquals(backend.baseUrl(), component.apiUrlProvider.get().baseUrl)
        assertSame(component.jsonProvider.get(), component.jsonProvider.get())
        // The Room database opens on the app's context.
        assertTrue(component.appDatabaseProvider.get().openHelper.writableDatabase.isOpen)
    }

    @Test
    fun mainActivityIsInjectedAndRoutesANewInstall() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartProgram.settle(Duration.ofSeconds(3))
        // The activity component (MainActivityComponent) wrote its members before onCreate.
        assertTrue(activity.viewModelProvider.get() is ru.galvofen.lifestyle.presentation.main.MainViewModel)
        // A new install: the stored session is anonymous and not logged in and there is no stored
        // profile (uid "empty"): MainActivity's state store sends such a user to the auth flow.
        assertEquals(false, activity.viewModel.state.session?.isLogged)
        assertEquals("empty", activity.viewModel.state.userProfile?.uid)
        // The auth flow's first screen, injected by the fragment component (MainComponent).
        val host = activity.supportFragmentManager.findFragmentById(ru.galvofen.lifestyle.R.id.nav_host_fragment)!!
        val shown = host.childFragmentManager.primaryNavigationFragment
        assertTrue(shown is ru.galvofen.lifestyle.presentation.auth.onboarding.OnboardingFragment)
        assertTrue(StartProgram.visibleTexts(shown!!.requireView()).contains("Log in"))
    }

    @Test
    fun backend428And427BecomeTheForcedUpdateAndMaintenanceEvents() = runBlocking {
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
        val api = component.retrofitProvider.get().create(CityApi::class.java)
        val events = component.keyValueStore.get().flow

        // The app sends app-Version 1.32.0: below the backend's minimum it gets 428.
        backend.state().setMinAppVersion("2.0.0")
        val forced = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { events.first() } }
        assertTrue(runCatching { api.getCityData() }.isFailure)
        assertSame(AppEventsSource, forced.await())

        backend.state().setMinAppVersion(null)
        backend.state().setMaintenance(true)
        val maintenance = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { events.first() } }
        assertTrue(runCatching { api.getCityData() }.isFailure)
        assertSame(SingletonBinding, maintenance.await())

        backend.state().setMaintenance(false)
        assertTrue(api.getCityData().toString().isNotEmpty())
    }

    @Test
    fun deepLinksBecomeGlobalNavigationEvents() = runBlocking {
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
        val handler = component.favoritesRepository.get()
        val club = Uri.parse("https://link.sportclub.example/club?id=club-2")
        assertTrue(handler.canHandle(club))
        handler.handle(club, null)
        val event = withTimeout(5000) { component.clubsStore.get().getEvents().first() }
        assertEquals(GlobalNavigationEvent.ProfileEvent.Club("club-2"), event)

        // A link without its id is not routed: the handler says so.
        var notHandled = false
        handler.handle(Uri.parse("https://link.sportclub.example/club"), { notHandled = true })
        assertTrue(notHandled)
        assertTrue(!handler.canHandle(Uri.parse("https://example.org/club?id=1")))
    }
}
