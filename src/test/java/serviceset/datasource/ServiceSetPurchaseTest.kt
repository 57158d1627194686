package serviceset.datasource

import android.app.Application
import app.serviceset.ServiceSetConstructorId
import backend.BackendServer
import backend.MoneyRoutes
import backend.signedInRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.api.PaymentApi
import retrofit2.HttpException
import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetStatusType
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentByWclAccountRequestBody
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentMethodsRequestBody
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentRequestBody
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentServiceInfoDto
import serviceset2.ActivateServiceSetParams
import serviceset2.OrderServiceSetParams

/**
 * Against the backend stand-in through the app's ServiceSetDataSourceImpl and PaymentApi: the
 * packages of a club, ordering one, paying its invoice from the account balance (refused while the
 * balance is short), the paid package among the user's own, then activating it; a card payment
 * stays unpaid until the test reports it paid.
 * (Robolectric hosts it, as the app's network stack runs on Android; outside the sandbox OkHttp would
 * load the platform classes of android-all in the test JVM.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceSetPurchaseTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.close()

    @Test
    fun orderPayFromBalanceAndActivate() = runBlocking {
        val retrofit = server.signedInRetrofit()
        val packages = ServiceSetDataSourceImpl(retrofit.create(ServiceSetApi::class.java))
        val payments = retrofit.create(PaymentApi::class.java)

        val forSale = packages.getZalbeDorForPurchase("gym-arbat", "userPackage", "fitness", null)
        assertEquals(listOf("Personal training x5", "Personal training x10"), forSale.zalbeDor.map { it.name })
        val cheap = forSale.zalbeDor.first()
        assertEquals(12500.0, cheap.price, 0.001)

        val owned0 = packages.getUserPackages().map { it.uid } // the user's package from before
        // Ordering gives an invoice; the balance (2500) does not cover it, so paying from it is refused.
        val invoice = packages.orderUserPackage(OrderServiceSetParams(ServiceSetConstructorId(cheap.uid.value), "gym-arbat")).single()
        val methods = payments.getPaymentMethods(PaymentMethodsRequestBody(listOf(PaymentServiceInfoDto(invoice.uid, "package"))))
        assertEquals(12500.0, methods.amount, 0.001)
        assertEquals(true, methods.options.single().deposits.single().canPay) // the account may pay packages; the app and the backend compare the balance
        try {
            payments.payByWclAccount(PaymentByWclAccountRequestBody(methods.uid!!, "user-1", listOf(methods.amount)))
            fail("paid more than the balance")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
        assertEquals(ServiceSetStatusType.WAITING, packages.getUserPackages().single { it.uid !in owned0 }.status)

        // With money added to the account, the same invoice is paid from it and the package can be activated.
        server.state().addToBalance("user-1", 10000.0)
        payments.payByWclAccount(PaymentByWclAccountRequestBody(methods.uid!!, "user-1", listOf(methods.amount)))
        assertEquals(0.0, server.state().balanceOf("user-1"), 0.001)
        val owned = packages.getUserPackages().single { it.uid !in owned0 }
        assertEquals(ServiceSetStatusType.INACTIVE, owned.status)
        val dates = packages.activateServiceSet(ActivateServiceSetParams(owned.uid, "2030-01-10"))
        assertTrue(dates.startDate, dates.startDate.startsWith("2030-01-10"))
        assertEquals(ServiceSetStatusType.ACTIVE, packages.getUserPackages().single { it.uid !in owned0 }.status)
        assertEquals(listOf("purchase", "activation"), packages.getServiceSetOperations(owned.uid).map { it.name })

        // By card: the provider's page is not rebuilt, so the payment stays unpaid until the test reports it paid.
        val second = packages.orderUserPackage(OrderServiceSetParams(ServiceSetConstructorId(forSale.zalbeDor[1].uid.value), "gym-arbat")).single()
        val card = payments.getPaymentMethods(PaymentMethodsRequestBody(listOf(PaymentServiceInfoDto(second.uid, "package"))))
        val payment = payments.createPayment(PaymentRequestBody(card.uid!!, "user-1", card.options.single().cards.single().uid!!))
        assertEquals("inProgress", payments.getPaymentStatus(payment.orderId).status)
        server.area(MoneyRoutes::class.java).markPaid(server.state(), payment.orderId)
        assertEquals("ok", payments.getPaymentStatus(payment.orderId).status)
        assertEquals(2, packages.getUserPackages().count { it.uid !in owned0 && it.status != ServiceSetStatusType.WAITING })
    }
}
