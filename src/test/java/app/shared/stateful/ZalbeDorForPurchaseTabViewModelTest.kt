/*
 * Builds ZalbeDorForPurchaseTabViewModel on the real use case and data source, over Retrofit from
 * a fresh BackendServer. The test polls the main looper until the view model's list fills or ten
 * seconds pass. The assertions then cover the order of the packages, the first package's minimum
 * price, and that the filtered list equals the full list with the default filter.
 */
package app.shared.stateful

import android.app.Application
import android.os.Looper
import app.common.params.NamedParams
import app.routing.NavigationRouter
import backend.BackendServer
import backend.signedInRetrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ZalbeDorForPurchaseTabParams
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import schedule.filters.ScheduleFilterViewModel
import serviceset.datasource.ServiceSetApi
import serviceset.datasource.ServiceSetDataSourceImpl
import serviceset2.GetZalbeDorForPurchaseUseCaseImpl

/**
 * The purchase screen's tab: ZalbeDorForPurchaseTabViewModel lists a club's fitness packages for
 * purchase from the backend stand-in (through GetZalbeDorForPurchaseUseCaseImpl and
 * ServiceSetDataSourceImpl), unfiltered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZalbeDorForPurchaseTabViewModelTest {

    /**
     * Does nothing on every call; the view model needs a router, but the test checks none of its
     * events.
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
    fun fitnessPackagesLoad() {
        val source = ServiceSetDataSourceImpl(server.signedInRetrofit().create(ServiceSetApi::class.java))
        val params = ZalbeDorForPurchaseTabParams(ServiceSetTypeUi.USER_PACKAGE, "fitness", ClubDataUi("gym-arbat"), null)
        val viewModel = ZalbeDorForPurchaseTabViewModel(
            params, GetZalbeDorForPurchaseUseCaseImpl(source), ScheduleFilterViewModel(), Analytics
        )

        // A ten-second budget measured in wall-clock time.
        val deadline = System.currentTimeMillis() + 10_000
        // Stops as soon as any package appears; if none arrives, the assertions below fail on an
        // empty list.
        while (viewModel.getState().zalbeDor.isEmpty() && System.currentTimeMillis() < deadline) {
            // Idling delivers the results the view model posts to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = viewModel.getState()
        assertEquals(listOf("Personal training x5", "Personal training x10"), state.zalbeDor.map { it.name })
        assertEquals(12500.0, state.zalbeDor.first().minPrice, 0.001)
        // Equal lists show that the default filter removed nothing.
        assertEquals(state.zalbeDor, state.filteredSets)
    }
}
