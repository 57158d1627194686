/*
 * Calls MembershipRepositoryImpl over a Retrofit signed in against a BackendServer started fresh
 * for each test, and checks the domain models its mappers return. Each repository call returns a
 * Result, and getOrThrow makes any failure fail the test at that call. The clubs of a card appear
 * both in the card list and in that card's details.
 */
package membership.impl.data

import android.app.Application
import backend.BackendServer
import backend.signedInRetrofit
import kotlinx.coroutines.runBlocking
import membership.data.api.MembershipApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipStatusType

/**
 * Against the backend stand-in through the app's MembershipRepositoryImpl and its mappers: the
 * user's cards with their clubs, a card's details and price, and a friend's short phone number
 * refused with the backend's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MembershipRepositoryTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.close()

    @Test
    fun cardsDetailsAndPrice() = runBlocking {
        // The repository gets the app's MembershipApi proxy, so requests go through the real
        // interface and mappers.
        val repository = MembershipRepositoryImpl(server.signedInRetrofit().create(MembershipApi::class.java))
        val cards = repository.getMembershipList().getOrThrow().cards
        assertEquals(listOf("card-100", "card-101"), cards.map { it.uid })
        assertEquals(MembershipStatusType.ACTIVE, cards.first().status)
        assertEquals(listOf("Arbat", "Sokol"), cards.first().clubs.map { it.name })

        val details = repository.getMembershipDetails("card-100").getOrThrow()
        assertEquals(12, details.duration)
        // The details carry the same two clubs as the card in the list.
        assertEquals(listOf("Arbat", "Sokol"), details.clubs.map { it.name })
        assertEquals(36000, repository.getMembershipPrice("card-100").getOrThrow().amount)
        assertEquals(4, repository.getMembershipPriceList().getOrThrow().size)
        // A refused phone number is a successful Result carrying an error description, not a
        // failed Result.
        assertEquals("Enter the friend's full phone number",
            repository.checkNewCustomerTransfer("+7 900").getOrThrow().error!!.description)
    }
}
