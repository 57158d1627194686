/*
 * Creates an account top-up through PaymentRepositoryImpl, then reads the first page of
 * PaymentHistoryPagingSource before and after the server marks that order paid. The paging source
 * and the payment repository share one signed-in Retrofit, so both talk to the same account on the
 * same server. The payment is completed on the server side through its MoneyRoutes area, so the
 * history can be checked without any real card flow.
 */
package payment.history2

import android.app.Application
import androidx.paging.PagingSource
import app.payment.data.PaymentRepositoryImpl
import app.payment.model.AccountPaymentParams
import backend.BackendServer
import backend.MoneyRoutes
import backend.signedInRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.api.PaymentApi
import paymenthistory.PaymentHistoryItem
import ru.galvofen.lifestyle.domain.paymenthistory.model.RecordType

/**
 * Against the backend stand-in through the app's PaymentHistoryPagingSource (the pages that
 * PaymentHistoryViewModel shows): an unpaid top-up is not in the history, a paid one is, with its
 * amount and label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentHistoryTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.close()

    @Test
    fun paidTopUpShowsInTheHistory() = runBlocking {
        val retrofit = server.signedInRetrofit()
        // The paging source wraps the source that PaymentHistorySource builds over the app's
        // PaymentHistoryApi.
        val source = PaymentHistoryPagingSource(PaymentHistorySource(retrofit.create(PaymentHistoryApi::class.java)).source)
        // Loads the first page as a refresh with no key, a load size of 20 and no placeholders;
        // the cast throws if the load returns an error instead of a page.
        suspend fun items(): List<PaymentHistoryItem> =
            (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data

        val order = PaymentRepositoryImpl(retrofit.create(PaymentApi::class.java))
            .getAccountPaymentData(AccountPaymentParams(700, 1, "gym-arbat")).getOrThrow().orderId
        // An order that is created but unpaid leaves the history empty.
        assertEquals(emptyList<String>(), items().map { it.uid })
        // markPaid changes the shared server state, so the next load sees the order as paid.
        server.area(MoneyRoutes::class.java).markPaid(server.state(), order)
        val item = items().single()
        assertEquals(order, item.uid)
        // A tolerance is needed because the amount is a Double.
        assertEquals(700.0, item.amount, 0.001)
        assertEquals("Paid by card", item.label)
        assertEquals(RecordType.RECEIPT, item.recordType)
    }
}
