/*
 * Runs two view models against an in-process BackendServer. signedInRetrofit supplies a signed-in
 * MembershipApi for MembershipRepositoryImpl. MembershipsViewModel is polled until its cards
 * arrive. The sign form's view model is polled until its document loads; then the checkbox is
 * ticked and Next is pressed. An AppEventChannel shared with the test carries the success event,
 * and the view model's eventBus carries the navigation to the card's details. idleUntil drives the
 * main looper between checks and fails if its condition never holds within ten seconds.
 */
package app.membership

import android.app.Application
import android.os.Looper
import app.common.params.NamedParams
import app.routing.NavigationRouter
import backend.BackendServer
import backend.signedInRetrofit
import membership.data.api.MembershipApi
import membership.flows.GetMembershipListFlow
import membership.impl.data.MembershipRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.test.core.app.ApplicationProvider
import app.events5.AppEventChannel
import app.membership2.SignSuccessEvent
import app.membership2.ToMembershipDetailsGraph
import events5.NavigationEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import resolver.DocumentUrlResolver
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignTinkoffFormViewModel

/**
 * Memberships list: MembershipsViewModel loads the user's cards from the backend stand-in through
 * GetMembershipListFlow and MembershipRepositoryImpl. Sign form: SignTinkoffFormViewModel shows the
 * card's document, and signing it tells the app and opens the card's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MembershipsViewModelTest {

    /**
     * A router whose calls do nothing, handed to both view models.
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
        // Each test gets a fresh server on a free port, and stop closes it.
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.close()

    @Test
    fun loadsTheUsersCards() {
        // Each test builds its own repository over a new signed-in client.
        val repository = MembershipRepositoryImpl(server.signedInRetrofit().create(MembershipApi::class.java))
        val viewModel = MembershipsViewModel(GetMembershipListFlow(repository), Analytics)
        val deadline = System.currentTimeMillis() + 10_000
        // Loading runs asynchronously. The loop drains the main looper every 20 ms, for up to 10
        // s, until membershipsData is set.
        while (viewModel.membershipsData == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The signed-in user must hold exactly these two cards, in this order.
        assertEquals(listOf("card-100", "card-101"), viewModel.membershipsData!!.cards.map { it.uid })
        assertFalse(viewModel.state.emptyScreen)
    }

    @Test
    fun signsTheCardsDocument(): Unit = runBlocking {
        val repository = MembershipRepositoryImpl(server.signedInRetrofit().create(MembershipApi::class.java))
        val appEvents = AppEventChannel()
        // The card id card-100 ties the form to one card. The same id is expected in the document
        // link and in the navigation direction.
        val viewModel = SignTinkoffFormViewModel(
            "Fitness", "card-100", repository, DocumentUrlResolver(), appEvents,
            ApplicationProvider.getApplicationContext<Application>().resources, Analytics
        )
        idleUntil { viewModel.state.lceState.data != null }
        assertEquals("documents/card-100/contract.pdf", viewModel.state.lceState.data!!.link)
        // The box is ticked before Next, and the state must show it checked.
        viewModel.onConfirmCheckboxClick()
        assertTrue(viewModel.state.isCheckedDocument)

        // UNDISPATCHED starts the collector at once, so it is already waiting on appEvents.flow
        // before onNextClick runs.
        val signed = async(start = CoroutineStart.UNDISPATCHED) { appEvents.flow.first() }
        viewModel.onNextClick()
        // Signing finishes asynchronously, so the looper is drained until the event has arrived.
        idleUntil { signed.isCompleted }
        assertSame(SignSuccessEvent, signed.await())
        // The first event on the view model's own bus must be the navigation to that card's
        // details.
        val open = viewModel.eventBus.events.first() as NavigationEvent.NavigateToDirection
        assertEquals(ToMembershipDetailsGraph(membershipCardId = "card-100"), open.direction)
    }

    /**
     * Uses delay instead of Thread.sleep, so other coroutines on the runBlocking thread, such as
     * the event collector, can run between checks.
     */
    private suspend fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(20)
        }
        // Checks once more, so a timeout fails here instead of at a later !!.
        assertTrue(done())
    }
}
