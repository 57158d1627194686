/*
 * Holds the single payment item, possibly null, that the details sheet shows.
 */
package paymenthistory.details

import events5.ViewState
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryItemUi

data class PaymentDetailsState(val paymentHistoryItem: PaymentHistoryItemUi?) : ViewState
