package membership.data.api

import android.app.Application
import backend.BackendServer
import backend.signedInRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.features.membership.impl.data.ShareCardResultDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.CheckNewCustomerTransferRequestBody
import ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipStatusTypeDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.ShareCardWithFriendRequestBody
import ru.galvofen.lifestyle.features.membership.impl.data.model.UseTypeDto

/**
 * Against the backend stand-in through the app's MembershipApi: the user's cards and a
 * card's details and price decode into the app's DTOs; a friend's short phone number is refused with
 * the backend's message; a card given to a friend is marked transferred and shows in the history,
 * and cannot be given twice.
 * (Robolectric hosts it, as the app's network stack runs on Android; outside the sandbox OkHttp would
 * load the platform classes of android-all in the test JVM.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MembershipStandInTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.close()

    private fun api(): MembershipApi = server.signedInRetrofit().create(MembershipApi::class.java)

    @Test
    fun cardsDetailsAndTransferToAFriend() = runBlocking {
        val api = api()
        val cards = api.getMembershipCardsWithGuestVisit()
        assertEquals(listOf("card-100", "card-101"), cards.cards.map { it.uid })
        assertEquals(MembershipStatusTypeDto.ACTIVE, cards.cards.first().status)
        assertEquals(listOf("Arbat", "Sokol"), cards.cards.first().gymList!!.map { it.name })
        assertEquals(12, api.getMembershipDetails("card-100").duration)
        assertEquals(36000, api.getMembershipPrice("card-100").amount)
        assertEquals(4, api.getMembershipPriceList().size)

        val wrong = api.checkNewCustomerTransfer(CheckNewCustomerTransferRequestBody("+7 900"))
        assertNull(wrong.results)
        assertEquals("Enter the friend's full phone number", wrong.error!!.description)
        assertNotNull(api.checkNewCustomerTransfer(CheckNewCustomerTransferRequestBody("+7 901 000-11-22")).results)

        val give = ShareCardWithFriendRequestBody("79010001122", "Ivan", "Petrov", "1995-05-05", "forTransfer", "card-101", "gym-nevsky", true)
        assertEquals(ShareCardResultDto.SUCCESS, api.addNewCustomerTransfer(give).results)
        assertEquals(UseTypeDto.transfered, api.getMembershipDetails("card-101").useType)
        assertEquals(listOf("Guest visits x5"), api.getPelriRex().cardsForFriendsTransfer.map { it.name })
        assertEquals(ShareCardResultDto.GIFT_CANNOT_BE_TRANSMITTED, api.addNewCustomerTransfer(give).results)
    }
}
