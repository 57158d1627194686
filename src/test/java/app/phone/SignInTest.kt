/*
 * Drives phone sign-in end to end with a real Room database and the app's network client. Setup
 * starts a BackendServer, puts its base URL in a system property for ApiUrlProvider and rebuilds
 * the database from an empty file. The test wires the OkHttp client from NetworkModule with inert
 * collaborators, sends the phone, reads the issued code from the server, confirms a wrong code and
 * then the right one through ConfirmPhoneUseCase, and checks what ends up in the session store.
 * Teardown closes the database, stops the server and clears the property, undoing setup in reverse
 * order.
 */
package app.phone

import ac.ForceUpdateNotifier
import ac.MaintenanceNotifier
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.common.params.NamedParams
import app.device.DeviceConfig
import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.phone2.AuthApi
import app.phone2.PhoneDataSourceImpl
import app.routing.NavigationRouter
import app.device.DeviceEntity
import backend.BackendServer
import device.DeviceParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.data.db.AppDatabase
import ru.galvofen.lifestyle.data.db.DatabaseModule
import ru.galvofen.lifestyle.domain.common.model.AppType
import ru.galvofen.lifestyle.domain.session.model.LoginType
import ru.galvofen.lifestyle.features.user.domain.model.UserStatus
import user.source.LogoutNotifier
import user.source.UserDataSource
import java.io.IOException

/**
 * Signs in through the app's own network stack (NetworkModule, its interceptors, AuthApi,
 * PhoneDataSourceImpl, UserMapper) against the backend stand-in, and keeps the tokens in the app's
 * Room store of sessions through ConfirmPhoneUseCase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    private lateinit var server: BackendServer
    private lateinit var db: AppDatabase

    @Before
    fun start() {
        // The port is given as 0 and the real address is read back through baseUrl, so no fixed
        // port is assumed.
        server = BackendServer.start(0)
        // System properties are shared by the whole JVM, so the value is set per test and cleared
        // again in stop.
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Deleting the file first means each run starts with no stored session or device, which
        // the wrong-code step relies on when it expects getSession() to be null.
        context.deleteDatabase(DatabaseModule.DATABASE_NAME)
        // Built only after the delete, so Room opens a new, empty database under the same name.
        db = DatabaseModule.provideAppDatabase(context, NetworkModule.provideJson())
    }

    @After
    fun stop() {
        db.close()
        server.close()
        // Clearing the property keeps this run's server address out of any later test in the same
        // JVM.
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    @Test
    fun phoneThenWrongCodeThenRightCodeStoresTheSession() = runBlocking(Dispatchers.IO) {
        val sessions = db.sessionStore()
        // The access token goes out from the stored session, as the app's session manager reads it.
        val userDataSource = object : UserDataSource {
            override suspend fun saveSettings() = Unit
            // With no stored session, isLogged answers false and the token getters below return an
            // empty string rather than null.
            override suspend fun isLogged() = sessions.getSession()?.isLogged ?: false
            override suspend fun changePassword(accessToken: String, refreshToken: String) = Unit
            override suspend fun getRefreshToken() = sessions.getSession()?.refreshToken.orEmpty()
            override suspend fun getAccessToken() = sessions.getSession()?.accessToken.orEmpty()
        }
        // Every method does nothing; the router is needed only by the client and the use case, and
        // the test checks none of its events.
        val router = object : NavigationRouter {
            override fun addDestinationListener(listener: NamedParams) = Unit
            override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
            override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
            override suspend fun resetUser() = Unit
            override fun setResult(vararg params: Pair<String, Any?>) = Unit
        }
        val json = NetworkModule.provideJson()
        val urls = ApiUrlProvider()
        // Every collaborator here is inert: logging is off, test mode is on, the store URL is
        // empty, and the notifiers ignore logout, forced update and maintenance events.
        val client = NetworkModule.provideOkHttpClient(
            userDataSource, urls, json,
            object : DeviceConfig {
                override val isLoggingEnabled = false
                override val isTestMode = true
                override val storeUrl = ""
            },
            object : LogoutNotifier { override fun notifyLogout() = Unit },
            router,
            CoroutineScope(Dispatchers.Unconfined),
            object : ForceUpdateNotifier { override fun notifyForceUpdate() = Unit },
            object : MaintenanceNotifier { override fun notifyMaintenance() = Unit },
        )
        // Shares the client, Json and URL provider with the call above, so both layers use one
        // configuration.
        val phones = PhoneDataSourceImpl(NetworkModule.provideRetrofit(client, json, urls).create(AuthApi::class.java))
        // The device token "test-device" is the same one saved as a DeviceEntity before
        // confirmation.
        val device = DeviceParams(AppType.Customer, 1320, 1, "Robolectric", "test-device", "Android", "35")

        // Phone entered: the backend sends a code and says when a new one may be asked for.
        val sent = phones.sendPhone(PhoneParams("+7 900 123-45-67", 1, "test-device", device))
        assertEquals("sent", sent.status)
        // 60 is the retry interval the server reports; BackendServerTest expects the same value.
        assertEquals(60, sent.retryTime)
        // The code is looked up by the phone's digits only: "+7 900 123-45-67" as sent becomes
        // 79001234567.
        val code = server.lastSmsCode("79001234567")
        assertNotNull(code)

        // A wrong code is refused with the backend's message, and no session is stored.
        // ConfirmPhoneUseCase sends the code with the device token stored when the phone was sent.
        db.deviceDao().save(DeviceEntity(1L, "test-device"))
        val confirmPhone = ConfirmPhoneUseCase(phones, db.deviceDao(), sessions, emptyList(), router)
        // Always differs from the real code: if the server issued 0000 the guess is 1111,
        // otherwise it is 0000.
        val wrong = if (code == "0000") "1111" else "0000"
        // Only the first emission of the flow is taken, and a refusal arrives as a failed Result
        // rather than as a thrown exception.
        val refused = confirmPhone(ConfirmPhoneParams(wrong, 1)).first().exceptionOrNull()
        // The exception's text is passed as the assertion message, so a failure prints what was
        // actually received.
        assertTrue(refused.toString(), refused is IOException && refused.toString().contains("Wrong code"))
        // No session after a refusal shows that a wrong code writes no tokens.
        assertNull(sessions.getSession())

        // The right code signs in; ConfirmPhoneUseCase puts the tokens into the Room store of sessions.
        val user = confirmPhone(ConfirmPhoneParams(code!!, 1)).first().getOrThrow()
        assertEquals("user-1", user.userProfile.uid)
        assertEquals(UserStatus.ACTIVE, user.userProfile.status)
        assertTrue(user.token.access.isNotEmpty())
        // The !! fails the test at once if the right code left no session behind.
        val stored = sessions.getSession()!!
        assertTrue(stored.isLogged)
        assertEquals(LoginType.BY_PHONE, stored.loginType)
        // The stored tokens must match the ones returned to the caller, so later requests
        // authenticate as the same user.
        assertEquals(user.token.access, stored.accessToken)
        assertEquals(user.token.refresh, stored.refreshToken)
        assertEquals("user-1", stored.userId)
    }
}
