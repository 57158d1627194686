/*
 * Each test gets a fresh BackendServer, which is closed afterwards. The view model is built from
 * real Retrofit APIs, use cases and the app database. It loads on its own coroutines, so the test
 * polls the main looper until the expected state appears. Events are then read from the event bus
 * one at a time after each user action.
 */
package account.presentation

import account.data.BalanceApi
import account.data.GetBalanceUseCase
import android.app.Application
import android.os.Looper
import app.club.GetClubsUseCase
import app.club.remote.ClubApi
import app.club.remote.ClubRemoteDataSourceImpl
import app.common.params.NamedParams
import app.routing.NavigationRouter
import backend.BackendServer
import backend.signedInRetrofit
import catalog.GetSelectedCityUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi

/**
 * The account top-up screen's view model against the backend stand-in: it loads the balance and the
 * city's clubs (headers and rows), the club choice opens over them, and paying sends the typed amount
 * with the chain code and the club (none when the user has a base club).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReplenishViewModelTest {

    private lateinit var server: BackendServer

    /**
     * Every navigation and analytics call is accepted and ignored, so routing has no effect on the
     * assertions.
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
    }

    @After
    fun stop() = server.close()

    /**
     * Polls for up to 10 seconds. Each round idles the main looper so that posted work runs, then
     * sleeps 20 ms. A timeout does not fail here; the assertions that follow report it.
     */
    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun loadsChoosesAndPays() {
        val retrofit = server.signedInRetrofit()
        val balanceApi = retrofit.create(BalanceApi::class.java)
        val viewModel = ReplenishViewModel(
            GetSelectedCityUseCase(MutableStateFlow(ChangeCityDataUi(1, "Moscow"))),
            GetClubsUseCase(ClubRemoteDataSourceImpl(retrofit.create(ClubApi::class.java))),
            GetBalanceUseCase(balanceApi, ru.galvofen.lifestyle.data.db.DatabaseModule.provideAppDatabase(
                androidx.test.core.app.ApplicationProvider.getApplicationContext(), app.network.NetworkModule.provideJson()).profileDao()),
            Analytics,
        )
        // The clubs and the balance load in two coroutines: wait for both.
        val balance = runBlocking { balanceApi.getBalance() }?.balance ?: 0.0
        // Waits for both loads: a selected club means the clubs have arrived, and the balance must
        // match what the API returns directly.
        waitFor { viewModel.state.selectedClub != null && viewModel.state.balance == balance }
        val state = viewModel.state
        assertEquals(balance, state.balance, 0.001)
        // The 1 comes from the ChangeCityDataUi given to GetSelectedCityUseCase.
        assertEquals(1, state.chainCode)
        // Keeps only club rows and drops the section headers mixed into the list.
        val clubs = state.clubs.filterIsInstance<LannoVelUi>()
        assertTrue(clubs.map { it.id }.containsAll(listOf("gym-arbat", "gym-sokol")))
        // The first club in the list is chosen without any user action.
        assertEquals(clubs.first(), state.selectedClub)

        viewModel.onSelectClubClicked()
        // Fails with a timeout if no event arrives within 5 seconds.
        val choice = runBlocking { withTimeout(5_000) { viewModel.eventBus.observeState().first() } }
        // The event carries the whole list, headers included, together with the currently chosen
        // club's id.
        assertEquals(SelectClubEvent(state.clubs, clubs.first().id), choice)

        viewModel.updateState(UpdateStateLambda(1500))
        viewModel.onPayClicked()
        val pay = runBlocking { withTimeout(5_000) { viewModel.eventBus.observeState().first() } }
        // A null hasBaseClub counts as having no base club, so the club's id is then expected in
        // the event.
        val club = if (state.hasBaseClub == true) null else clubs.first().id
        // The 1500 set through UpdateStateLambda and the chain code 1 reach the payment event
        // unchanged.
        assertEquals(ReplenishAccountEvent(1500, 1, club), pay)
    }
}
