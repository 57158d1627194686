/*
 * Loads payment history page by page from the repository's source and turns each domain record
 * into a UI item. Between records of different days it inserts a day header. The result is cached
 * in viewModelScope, and every PagingData it emits replaces the one in state. Loading starts in
 * init, and onStop cancels it and starts again. historyJob holds the current collection.
 */
package app.paymenthistory

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import payment.history2.PaymentHistorySource as DispatchHandler
import payment.history2.PaymentHistoryApi as ServiceSetRepository
import payment.history2.PaymentHistoryPagingSource
import app.routing.NavigationRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern
import ru.galvofen.lifestyle.domain.paymenthistory.model.OperationType
import ru.galvofen.lifestyle.domain.paymenthistory.model.RecordType
import ru.galvofen.lifestyle.presentation.paymenthistory.model.CustomerReceiptUi
import ru.galvofen.lifestyle.presentation.paymenthistory.model.OperationTypeUi
import payment.history.PaymentHistoryHeader
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryItem
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryItemUi
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryOperationUi
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentUi
import ru.galvofen.lifestyle.presentation.paymenthistory.model.RecordTypeUi
import java.time.LocalDate
import java.time.LocalDateTime
import ui.base.StatefulViewModel

class PaymentHistoryViewModel(
    private val repository: DispatchHandler,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<PaymentHistoryState>() {

    /**
     * Keeps the running collection so onStop can cancel it before launching a new one; otherwise
     * two collectors would both write paymentHistory.
     */
    private var historyJob: Job? = null

    init {
        historyJob = viewModelScope.launch { getPaymentHistory() }
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    override fun createInitialState(): PaymentHistoryState {
        // An empty PagingData stands in until the first page arrives, so the screen always has
        // something to submit.
        return PaymentHistoryState(
            paymentHistory = PagingData.from(emptyList()),
        )
    }

    override fun onStop() {
        // Cancelling and relaunching builds a new Pager, so paging starts again from its first
        // load rather than resuming the old stream.
        historyJob?.cancel()
        historyJob = viewModelScope.launch { getPaymentHistory() }
    }

    private suspend fun getPaymentHistory() {

        // The source is read once per call; every PagingSource the factory creates after an
        // invalidation shares it.
        val source = repository.source
        // With pageSize 20, Paging's default initialLoadSize is three pages, so the first load
        // asks for 60 items.
        Pager(
            config = PagingConfig(
                pageSize = 20,
            ),
            pagingSourceFactory = { PaymentHistoryPagingSource(source) }
        ).flow
            .map { paging ->
                paging.map { item ->
                    PaymentHistoryItemUi(
                        dateTime = item.dateTime,
                        uid = item.uid,
                        label = item.label,
                        name = item.name,
                        type = if (item.operationType == OperationType.INCOME) {
                            // Any operation type other than INCOME, not just a return, is shown as
                            // INCOME_RETURN.
                            OperationTypeUi.INCOME
                        } else {
                            OperationTypeUi.INCOME_RETURN
                        },
                        recordType = if (item.recordType == RecordType.RECEIPT) {
                            // Any record type other than RECEIPT is shown as EXPENSE.
                            RecordTypeUi.RECEIPT
                        } else {
                            RecordTypeUi.EXPENSE
                        },
                        amount = item.amount,
                        operations = item.operations.map {
                            PaymentHistoryOperationUi(label = it.label, amount = it.amount)
                        },
                        payments = item.payments.map {
                            PaymentUi(amount = it.amount, type = it.type, payer = it.payer)
                        },
                        customerReceipt = CustomerReceiptUi(
                            documentNumber = item.customerReceipt.documentNumber,
                            fiscalSign = item.customerReceipt.fiscalSign,
                            ofd = item.customerReceipt.ofd,
                            ofdReceiptUrl = item.customerReceipt.ofdReceiptUrl
                        )
                    )
                }
            }
            .map { paging ->
                paging.insertSeparators { before: PaymentHistoryItemUi?, after ->
                    splitPaymentsByHeaders(before, after)
                }
            }
            .cachedIn(viewModelScope)
            .collect { paymentsPaging ->
                updateState {
                    // cachedIn keeps the loaded pages across re-collection in viewModelScope; each
                    // emission overwrites the previous PagingData in state.
                    it.copy(paymentHistory = paymentsPaging)
                }
            }

    }

    // заголовок дня вставляется перед первой записью нового дня
    private fun splitPaymentsByHeaders(
        before: PaymentHistoryItem?,
        after: PaymentHistoryItem?
    ): PaymentHistoryItem? =
        if (after == null) null else {
            // At the top of the list before is null, so unless formatDay of the first item is also
            // null, a header goes above it. When after is null at the end of the list, no header
            // is added.
            val formattedTimeBefore = before?.let { formatDay(before.dateTime) }
            val formattedTimeAfter = formatDay(after.dateTime)
            // Records late on one day and early on the next give different day strings, so a
            // header for the later record's day is inserted between them. Two records on the same
            // day give equal strings and nothing is inserted.
            if (formattedTimeBefore != formattedTimeAfter) {
                val dateInInstant = AppDateTime.parseDateTime(after.dateTime).toLocalDate()
                // Today is taken in the zone given by AppDateTime.zoneIdFor(false), and the parsed
                // record date is compared with it to mark the header as today.
                val instantOfToday = LocalDate.now(AppDateTime.zoneIdFor(false))
                val isDateToday = dateInInstant == instantOfToday
                // The current year comes from the system default zone, and the record's year from
                // parsing the raw string. A record from another year gets a pattern that also
                // shows the year.
                val currentYear = LocalDateTime.now().year
                val createdYear = LocalDateTime.parse(after.dateTime).year
                val formattingPattern =
                    if (createdYear != currentYear) DatePattern.DAY_LONG_MONTH_YEAR_PATTERN else DatePattern.DAY_LONG_MONTH_PATTERN

                // Only the first character is upper-cased, so a month name that the formatter
                // writes in lower case starts the header with a capital.
                val headerDate = AppDateTime.formatDateTimeString(
                    initialDateTime = after.dateTime,
                    resultFormatter = DateTimeFormattingUtils.createFormatter(formattingPattern),
                ).replaceFirstChar { it.titlecase() }
                // The weekday name comes from the same record time and is left as the formatter
                // returns it.
                val dayOfWeek = AppDateTime.formatDateTimeString(
                    initialDateTime = after.dateTime,
                    resultFormatter = DateTimeFormattingUtils.createFormatter(DatePattern.LONG_DAY_NAME_PATTERN),
                )
                // insertSeparators places this header between before and after, so it sits above
                // the first record of its day.
                PaymentHistoryHeader(
                    dateTime = headerDate,
                    dayOfWeek = dayOfWeek,
                    isToday = isDateToday
                )
            } else null
        }

    // день записи для сравнения соседних элементов
    private fun formatDay(dateTime: String): String? =
        AppDateTime.formatDateTimeString(
            dateTime,
            DateTimeFormattingUtils.createFormatter(DatePattern.DAY_MONTH_YEAR_PATTERN)
        )

}
