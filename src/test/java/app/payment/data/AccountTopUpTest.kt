package app.payment.data

import android.app.Application
import app.payment.model.AccountPaymentParams
import backend.BackendServer
import backend.MoneyRoutes
import backend.signedInRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.api.PaymentApi
import ru.galvofen.lifestyle.features.payment.api.domain.model.PaymentStatusDomain
import shared.PaymentRequest

/**
 * Against the backend stand-in through the app's PaymentRepositoryImpl (and ModelMappers): a
 * top-up of the account makes an order with the user's card option and balance, a zero amount is
 * refused, and the card payment names its web page and stays in progress until paid; once paid,
 * the balance has grown by the amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountTopUpTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.close()

    private fun repository() = PaymentRepositoryImpl(server.signedInRetrofit().create(PaymentApi::class.java))

    @Test
    fun topUpMakesAnOrderAndPaysByCard() = runBlocking {
        val repository = repository()
        assertTrue(repository.getAccountPaymentData(AccountPaymentParams(0, 1, "gym-arbat")).isFailure)

        val data = repository.getAccountPaymentData(AccountPaymentParams(1500, 1, "gym-arbat")).getOrThrow()
        assertTrue(data.orderId.isNotEmpty())
        assertEquals(1500.0, data.priceWithDiscount, 0.001)
        assertEquals(listOf("new-card"), data.paymentOptions.map { it.id })
        assertTrue(data.wclAccount.ownerId.isNotEmpty())

        val option = data.paymentOptions.first()
        val card = repository.sendPaymentRequest(PaymentRequest(data.orderId, option.ownerId, option.id)).getOrThrow()
        assertEquals(server.baseUrl().replace("api/v1/", "pay/") + data.orderId, card.paymentUrl)
        assertEquals(PaymentStatusDomain.IN_PROGRESS, repository.getPaymentStatus(data.orderId).getOrThrow())

        server.area(MoneyRoutes::class.java).markPaid(server.state(), data.orderId)
        assertEquals(PaymentStatusDomain.SUCCESSFUL, repository.getPaymentStatus(data.orderId).getOrThrow())
        val after = repository.getAccountPaymentData(AccountPaymentParams(100, 1, "gym-arbat")).getOrThrow()
        assertEquals(data.wclAccount.balance + 1500, after.wclAccount.balance, 0.001)
    }
}
