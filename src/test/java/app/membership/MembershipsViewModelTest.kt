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

/**
 * F1 memberships list: MembershipsViewModel loads the user's cards from the backend stand-in through
 * GetMembershipListFlow and MembershipRepositoryImpl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MembershipsViewModelTest {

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
    fun loadsTheUsersCards() {
        val repository = MembershipRepositoryImpl(server.signedInRetrofit().create(MembershipApi::class.java))
        val viewModel = MembershipsViewModel(GetMembershipListFlow(repository), Analytics)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.membershipsData == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("card-100", "card-101"), viewModel.membershipsData!!.cards.map { it.uid })
        assertFalse(viewModel.state.emptyScreen)
    }
}
