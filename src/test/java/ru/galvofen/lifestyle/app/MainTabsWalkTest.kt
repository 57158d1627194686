package ru.galvofen.lifestyle.app

import androidx.test.core.app.ApplicationProvider
import app.auth.sms.SaveUserProfileUseCase
import app.di.AppComponent
import app.network.ApiUrlProvider
import app.phone.PhoneConfirmParams
import app.session.SessionEntity
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.domain.session.model.LoginType
import ru.galvofen.lifestyle.domain.session.model.SessionType
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.start.StartProgram
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.time.Duration

/**
 * A signed-in start: the stand-in's user signs in (SMS code, then the app's own confirm call), and the
 * session and profile are stored as the SMS code screen stores them; MainActivity then routes to
 * main_graph, whose tabs are opened in turn.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsWalkTest {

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

    private fun signIn() = runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
        val body = """{"phone":"79001234567","chainCode":1,"deviceToken":"walk-device"}"""
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(backend.baseUrl() + "auth")).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            java.net.http.HttpResponse.BodyHandlers.ofString()
        )
        val user = component.phoneDataSourceProvider.get()
            .confirmPhone(PhoneConfirmParams(backend.lastSmsCode("79001234567"), "walk-device"))
        val database = component.appDatabaseProvider.get()
        database.sessionStore().saveSession(
            SessionEntity(null, true, SessionType.USER, LoginType.BY_PHONE, user.token.access, user.token.refresh, user.userProfile.uid)
        )
        SaveUserProfileUseCase(database.profileDao()).buildFlow(user.userProfile).first()
    }

    @Test
    fun signedInUserSeesTheHomeTab() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartProgram.settle(Duration.ofSeconds(3))
        // The stored session and profile route to the main screen, whose start tab is home.
        val main = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        assertTrue(main is ru.galvofen.lifestyle.presentation.main.MainFragment)
        val tab = main.childFragmentManager.findFragmentById(app.resources3.ResourceIds.mainContainer)!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue(tab is ru.galvofen.lifestyle.presentation.home.HomeContainerFragment)
        val feed = tab!!.childFragmentManager.findFragmentById(app.resources3.ResourceIds.navContainer)!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue(feed is ru.galvofen.lifestyle.presentation.home.HomeFragment)
        assertTrue(StartProgram.visibleTexts(main.requireView()).contains("Home"))
    }

    @Test
    fun signedInUserOpensTheCatalogAndProfileTabs() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartProgram.settle(Duration.ofSeconds(3))
        val main = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as ru.galvofen.lifestyle.presentation.main.MainFragment
        main.navController.navigate(R.id.toCatalog)
        StartProgram.settle(Duration.ofSeconds(2))
        val tab = main.childFragmentManager.findFragmentById(app.resources3.ResourceIds.mainContainer)!!
            .childFragmentManager.primaryNavigationFragment!!
        assertTrue(tab is ru.galvofen.lifestyle.presentation.catalog.CatalogContainerFragment)
        assertTrue(StartProgram.visibleTexts(tab.requireView()).contains("Fitness trainers"))
        main.navController.navigate(R.id.toProfile)
        StartProgram.settle(Duration.ofSeconds(2))
        val profile = main.childFragmentManager.findFragmentById(app.resources3.ResourceIds.mainContainer)!!
            .childFragmentManager.primaryNavigationFragment!!
        assertTrue(profile is ru.galvofen.lifestyle.presentation.profile.ProfileContainerFragment)
        assertTrue(profile.childFragmentManager.findFragmentById(app.resources3.ResourceIds.navContainer)!!
            .childFragmentManager.primaryNavigationFragment is ru.galvofen.lifestyle.presentation.profile.ProfileFragment)
    }
}
