package forceupdate

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.events4.ResetPasswordEvent
import app.maintenance.MaintenanceRepositoryImpl
import app.maintenance2.MaintenanceViewModel
import app.maintenance3.MaintenanceState
import app.navigation.ProfileHelpNavigator
import app.network.ApiUrlProvider
import app.store.events.OpenStoreEvent
import app.store.events.StoreEvent
import app.system.SystemStatusApi
import backend.BackendServer
import events3.ForceUpdateStoreSelectedEvent
import events5.MessageEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.Resource
import ru.galvofen.lifestyle.app.App
import ru.galvofen.lifestyle.core.common.config.InstallSource
import ru.galvofen.lifestyle.features.maintenance.impl.domain.model.SystemStatusType

/**
 * The screens the backend's 428 and 427 lead to: the forced update sends the user to the store the
 * app came from (asking which one when that is unknown), and the maintenance screen reads the system
 * status until the works are over.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateAndMaintenanceTest {

    private lateinit var backend: BackendServer
    private lateinit var component: AppComponent

    @Before
    fun start() {
        backend = BackendServer.start(0)
        System.setProperty(ApiUrlProvider.PROPERTY, backend.baseUrl())
        component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
    }

    @After
    fun stop() {
        backend.close()
        System.clearProperty(ApiUrlProvider.PROPERTY)
    }

    /** Runs the main looper (where the view models' coroutines resume) until done. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun updateOpensTheStoreOfTheInstallOrAsksForOne() {
        val appEvents = component.appEventsProvider.get()
        val viewModel = ForceUpdateViewModel(
            AppComponent.userInteractor(component),
            component.analyticsSenderProvider.get(),
            component.deviceConfig.get(),
            appEvents
        )
        // Installed from no known store (as here): the store selector is asked for.
        assertEquals(InstallSource.UNDEFINED, viewModel.deviceConfig.installSource)
        viewModel.onUpdateClick()
        assertSame(StoreEvent, runBlocking { viewModel.eventBus.events.first() })

        // The store chosen in the selector comes back as an app event and opens its page.
        appEvents.send(ForceUpdateStoreSelectedEvent(InstallSource.RU_STORE))
        shadowOf(Looper.getMainLooper()).idle()
        val open = runBlocking { withTimeout(5000) { viewModel.eventBus.events.first() } } as OpenStoreEvent
        assertTrue(open.url.startsWith("https://apps.rustore.ru/"))
    }

    @Test
    fun maintenanceReadsTheStatusUntilTheWorksAreOver() {
        val appEvents = component.appEventsProvider.get()
        val api = component.retrofitProvider.get().create(SystemStatusApi::class.java)
        backend.state().setMaintenance(true)
        val viewModel = MaintenanceViewModel(
            component.analyticsSenderProvider.get(), MaintenanceRepositoryImpl(api), ProfileHelpNavigator(), appEvents
        )
        // The first status that is not GREEN passes silently.
        waitFor { !(viewModel.state as MaintenanceState).skipFirstMessage }
        assertEquals(SystemStatusType.RED, (viewModel.state as MaintenanceState).status.data?.status)

        // A refresh while the works go on says so.
        viewModel.observeSystemStatus()
        waitFor { (viewModel.state as MaintenanceState).status is Resource.Success }
        assertTrue(runBlocking { viewModel.eventBus.events.first() } is MessageEvent)

        // Once the backend is back, a refresh tells the app.
        backend.state().setMaintenance(false)
        runBlocking {
            val over = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { appEvents.flow.first() } }
            viewModel.observeSystemStatus()
            while (!over.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
            assertSame(ResetPasswordEvent, over.await())
        }
    }
}
