/*
 * Runs the SMS code screen's view model against a local BackendServer and a fresh database from
 * DatabaseModule. The test first sends the phone through PhoneDataSourceImpl so the server
 * generates a code, and saves the device entity the confirm step reads. It then builds the view
 * model with ConfirmPhoneUseCase over the real data source, DAO and session store, plus flow use
 * cases that emit success. The real code is read from the server. A different code must give
 * exactly one SnackbarMessageEvent and no session; the real code must give a
 * SuccessConfirmPhoneEvent and a stored session for user-1.
 */
package ru.galvofen.lifestyle.presentation.auth.sms

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.sms.CodeEnteredHandler
import app.auth.sms.SuccessConfirmPhoneEvent
import app.common.params.NamedParams
import app.device.DeviceEntity
import app.events5.AppEventChannel
import app.network.ApiUrlProvider
import app.network.NetworkModule
import app.phone.ConfirmPhoneUseCase
import app.phone.PhoneParams
import app.phone.PhoneResult
import app.phone2.AuthApi
import app.phone2.PhoneDataSourceImpl
import app.routing.NavigationRouter
import app.user.model.UserProfile
import backend.BackendServer
import device.DeviceParams
import documents.PostChainDocsParams
import flow.FlowUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.data.db.DatabaseModule
import ru.galvofen.lifestyle.domain.common.model.AppType
import ru.galvofen.lifestyle.presentation.auth.phone.model.DeviceParamsUi
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneDataUi
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneParamsUi
import events5.SnackbarMessageEvent

/**
 * The SMS code screen's view model counts down from the backend's retry time; a wrong code is
 * refused with an error message and stores no session; the right one signs in (ConfirmPhoneUseCase).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsCodeViewModelTest {

    @Test
    fun wrongCodeIsRefusedRightCodeSignsIn() {
        val server = BackendServer.start(0)
        System.setProperty(ApiUrlProvider.PROPERTY, server.baseUrl())
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Deleting the database file first gives each run an empty session store, which the
        // assertNull below depends on.
        context.deleteDatabase(DatabaseModule.DATABASE_NAME)
        val db = DatabaseModule.provideAppDatabase(context, NetworkModule.provideJson())
        // A plain OkHttpClient with no interceptors; the base URL comes from the system property
        // set just above.
        val retrofit = NetworkModule.provideRetrofit(OkHttpClient(), NetworkModule.provideJson(), ApiUrlProvider())
        val phones = PhoneDataSourceImpl(retrofit.create(AuthApi::class.java))
        val router = object : NavigationRouter {
            override fun addDestinationListener(listener: NamedParams) = Unit
            override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
            override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
            override suspend fun resetUser() = Unit
            override fun setResult(vararg params: Pair<String, Any?>) = Unit
        }
        // The phone screen's step: the code is sent and the device token stored.
        val device = DeviceParamsUi(AppType.Customer, 1320, 1, "Robolectric", "dev-sms", "Android", "35")
        // The phone is sent before the view model exists, so the server already holds a code and
        // the response's retryTime can seed the countdown.
        val sent = runBlocking {
            phones.sendPhone(PhoneParams("+7 900 123-45-67", 1, "dev-sms", DeviceParams(AppType.Customer, 1320, 1, "Robolectric", "dev-sms", "Android", "35")))
        }
        // The saved entity carries the same dev-sms token that the phone params use.
        runBlocking(Dispatchers.IO) { db.deviceDao().save(DeviceEntity(1L, "dev-sms")) }
        // Resending goes through the same data source, so a resend would reach the server again.
        val sendPhone = object : FlowUseCase<PhoneParams, PhoneResult> {
            override fun buildFlow(input: PhoneParams) = flow { emit(Result.success(phones.sendPhone(input))) }
        }
        // Profile saving and chain documents succeed at once without the server, leaving
        // confirmation as the only network step.
        val saveProfile = object : FlowUseCase<UserProfile, Unit> {
            override fun buildFlow(input: UserProfile) = flow { emit(Result.success(Unit)) }
        }
        val chainDocs = object : FlowUseCase<PostChainDocsParams, List<*>> {
            override fun buildFlow(input: PostChainDocsParams) = flow { emit(Result.success(emptyList<Any>())) }
        }
        val viewModel = SmsCodeViewModel(
            PhoneParamsUi("+7 900 123-45-67", 1, "dev-sms", device),
            PhoneDataUi(sent.retryTime, "79001234567", "+7 900 123-45-67"),
            ConfirmPhoneUseCase(phones, db.deviceDao(), db.sessionStore(), emptyList(), router),
            chainDocs, saveProfile, sendPhone, router, AppEventChannel(),
        )
        // The countdown starts from the server's retry time, 60 seconds.
        assertEquals(60, viewModel.state.timeLeftInSeconds)
        val events = java.util.concurrent.CopyOnWriteArrayList<Any>()
        // The collector runs on Dispatchers.IO, so events are added from a background thread; this
        // is why the list is copy-on-write.
        CoroutineScope(Dispatchers.IO).launch { viewModel.eventBus.events().collect { events += it } }
        // Waits up to 10 seconds for the first event, idling the main looper every 20 ms; on
        // timeout it returns quietly and the next assertion fails.
        fun awaitEvent() {
            val deadline = System.currentTimeMillis() + 10_000
            while (events.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        // The code the server generated for the digits-only number; !! fails the test if sending
        // the phone produced none.
        val code = server.lastSmsCode("79001234567")!!
        // Always picks a code that differs from the real one: if the real code is 0000 it enters
        // 1111, otherwise 0000.
        CodeEnteredHandler(viewModel)(if (code == "0000") "1111" else "0000")
        awaitEvent()
        // Exactly one event must arrive; the list's text serves as the failure message.
        assertTrue(events.toString(), events.single() is SnackbarMessageEvent)
        // A refused code must leave the session store empty.
        assertNull(runBlocking(Dispatchers.IO) { db.sessionStore().getSession() })

        // Cleared so that awaitEvent waits for the next event instead of returning at once.
        events.clear()
        CodeEnteredHandler(viewModel)(code)
        awaitEvent()
        // Both the event's profile and the stored session must carry user-1, the id the server
        // gives this phone.
        assertEquals("user-1", (events.single() as SuccessConfirmPhoneEvent).userProfile.uid)
        assertEquals("user-1", runBlocking(Dispatchers.IO) { db.sessionStore().getSession() }!!.userId)
        db.close()
        server.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }
}
