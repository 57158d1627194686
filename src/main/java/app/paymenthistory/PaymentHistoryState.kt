/*
 * Holds the paged payment history as the screen's single state value.
 */
package app.paymenthistory

import androidx.paging.PagingData
import events5.ViewState
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryItem

data class PaymentHistoryState(
    val paymentHistory: PagingData<PaymentHistoryItem>,
) : ViewState
