/*
 * Builds CardExtensionViewModel on real repositories whose APIs Retrofit creates against a local
 * BackendServer, then waits for its state to carry a renewal price. A no-op NavigationRouter and a
 * ClubRemoteSource that fails every call fill the remaining dependencies. The test polls until
 * membershipPrice is set or ten seconds pass. It then checks that the price is positive and that
 * loading has ended.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension

import android.app.Application
import android.os.Looper
import app.common.params.NamedParams
import app.loyalty.LoyaltyStatusSource
import app.navigation.IxroNiaNavigator
import app.navigation2.GlobalNavigationImpl
import app.payment.data.PaymentRepositoryImpl
import app.routing.NavigationRouter
import app.user.model.UserCity
import app.user.model.UserProfile
import backend.BackendServer
import backend.signedInRetrofit
import clubdata.ClubRemoteSource
import membership.data.api.MembershipApi
import membership.impl.data.MembershipRepositoryImpl
import membership.impl.data.UrlBuilder
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.api.PaymentApi

/**
 * Card renewal: CardExtensionViewModel loads the card's renewal price from the backend stand-in
 * through GetMembershipPriceFlow and MembershipRepositoryImpl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardExtensionViewModelTest {

    /**
     * All five members return Unit at once, so any routing call from the view model is ignored.
     */
    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    // The price load reads no profile.
    private object NoProfile : ClubRemoteSource {
        /**
         * Both calls return a failed Result holding an IllegalStateException instead of throwing,
         * so any caller that does reach them gets no data.
         */
        override suspend fun fetchClubs(): Result<UserCity> = Result.failure(IllegalStateException("no profile"))
        override suspend fun fetchClubTypes(): Result<UserProfile> = Result.failure(IllegalStateException("no profile"))
    }

    /**
     * Assigned before each test and closed after it, so each test talks to its own server.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.close()

    @Test
    fun loadsTheCardsRenewalPrice() {
        // MembershipApi and PaymentApi are both created from this one Retrofit instance bound to
        // the server.
        val retrofit = server.signedInRetrofit()
        // "card-100" is the card whose price is requested. Nothing is called on the view model
        // after construction, so the load is expected to start from the constructor.
        val viewModel = CardExtensionViewModel(
            "card-100",
            MembershipRepositoryImpl(retrofit.create(MembershipApi::class.java)),
            PaymentRepositoryImpl(retrofit.create(PaymentApi::class.java)),
            IxroNiaNavigator(),
            UrlBuilder(LoyaltyStatusSource()),
            NoProfile,
            GlobalNavigationImpl(),
            Analytics
        )
        // Each pass, idle() runs the main-looper tasks queued so far, and the 20 ms sleep lets
        // work on other threads, such as the HTTP call, move on. The loop stops once the price
        // appears or after 10 000 ms, and the asserts below report the timeout case.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.membershipPrice == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val price = viewModel.state.membershipPrice
        assertNotNull(price)
        assertTrue(price!!.amount > 0)
        // The loop waits only for the price, so this separately checks that loading was cleared as
        // well.
        assertFalse(viewModel.state.isLoading)
    }
}
