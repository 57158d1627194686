/*
 * Drives the phone-entry presenter end to end: a Retrofit client built by NetworkModule sends the
 * request to a local BackendServer, and the test collects the presenter's event bus until a
 * SendPhoneEvent appears. ApiUrlProvider is created without an argument, so the server address
 * reaches it only through the system property set in start and cleared in stop. Every other
 * collaborator does nothing, except the device store, which is a local variable the test reads
 * back at the end.
 */
package ru.galvofen.lifestyle.presentation.auth.phone

import android.app.Application
import android.os.Looper
import app.device.DeviceDao
import app.device.DeviceEntity
import app.hilt.phoneauth.SendPhoneEvent
import app.hilt.phoneauth.SetCountryCodeEvent
import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.phone.StateRegistry
import app.phone2.AuthApi
import app.phone2.PhoneDataSourceImpl
import app.common.params.NamedParams
import app.routing.NavigationRouter
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.redmadrobot.extensions.lifecycle.Event
import java.util.concurrent.CopyOnWriteArrayList
import ac.ForceUpdateNotifier
import ac.MaintenanceNotifier
import app.device.DeviceConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi
import ru.galvofen.lifestyle.presentation.auth.city.model.CountryCodeUi
import user.source.LogoutNotifier
import user.source.UserDataSource

/**
 * The phone entry: a number typed into PhonePresenter goes through StateRegistry's phone use case and
 * the app's AuthApi to the backend stand-in, which sends the SMS code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhonePresenterTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        // The address is always read back with baseUrl() after start, never fixed in the test.
        server = BackendServer.start(0)
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        // Clearing the property keeps this server's address from reaching other test classes run
        // in the same JVM.
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    @Test
    fun enteredPhoneGetsTheSmsCode() {
        // Router that ignores every call; the same instance goes to the HTTP client and to the
        // presenter.
        val router = object : NavigationRouter {
            override fun addDestinationListener(listener: NamedParams) = Unit
            override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
            override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
            override suspend fun resetUser() = Unit
            override fun setResult(vararg params: Pair<String, Any?>) = Unit
        }
        val json = NetworkModule.provideJson()
        val urls = ApiUrlProvider()
        // The client gets a user who is not logged in and has empty tokens, test mode on, logging
        // off and notifiers that do nothing. Dispatchers.Unconfined runs any work launched in that
        // scope on the calling thread until its first suspension.
        val client = NetworkModule.provideOkHttpClient(
            object : UserDataSource {
                override suspend fun saveSettings() = Unit
                override suspend fun isLogged() = false
                override suspend fun changePassword(accessToken: String, refreshToken: String) = Unit
                override suspend fun getRefreshToken() = ""
                override suspend fun getAccessToken() = ""
            },
            urls, json,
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
        // PhoneDataSourceImpl wraps the Retrofit AuthApi, so the request really travels over HTTP
        // to the server.
        val phones = PhoneDataSourceImpl(NetworkModule.provideRetrofit(client, json, urls).create(AuthApi::class.java))
        // Starts with id 0 and an empty token; the last assertion passes only if save replaces
        // this value.
        var stored = DeviceEntity(0L, "")
        // In-memory DeviceDao: load returns the current entity, clear puts back the initial one,
        // and save overwrites it.
        val devices = object : DeviceDao {
            override fun load() = stored
            override fun clear() { stored = DeviceEntity(0L, "") }
            override fun save(entity: DeviceEntity) { stored = entity }
        }
        // City whose country code is +7; the presenter emits it as the SetCountryCodeEvent checked
        // first below.
        val city = CityDataUi(1, "Moscow", "₽", CountryCodeUi("+7", ""), emptyList(), "", "", "", "", emptyList())
        val presenter = PhonePresenter(city, listOf(city), StateRegistry(0, phones, devices), router)
        // Formatted local number; combined with +7 it must reach the server as 79001234567 and
        // appear in the event params as +79001234567.
        presenter.updateState { copy(phoneNumber = "(900) 123-45-67") }

        // Copy-on-write list, because the collector may add events while the loop below reads the
        // list.
        val events = CopyOnWriteArrayList<Event>()
        // The collector starts before sendPhone, so no event that sendPhone emits is missed.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { presenter.eventBus.events.collect { events.add(it) } }
        presenter.sendPhone()
        // Polls up to 400 times with 25 ms sleeps, about 10 seconds, and idles the Robolectric
        // main looper each round so posted work runs. It stops as soon as a SendPhoneEvent
        // arrives; on timeout it just ends and the assertions below fail.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.any { it is SendPhoneEvent }) break
            Thread.sleep(25)
        }
        // Cancelled so the collector does not outlive the test.
        collecting.cancel()
        // The server must have recorded an SMS code for the digits-only number.
        assertNotNull(server.lastSmsCode("79001234567"))
        // Order matters: the country code event must come before the send-phone event.
        assertEquals(SetCountryCodeEvent("+7"), events[0])
        val sent = events[1] as SendPhoneEvent
        // 60 is the retry time the server returns for this request.
        assertEquals(60, sent.phoneData.retryTime)
        assertEquals("+79001234567", sent.phoneParams.phone)
        // The device id made for this first request is kept for the next ones.
        assertTrue(stored.token.isNotEmpty())
    }
}
