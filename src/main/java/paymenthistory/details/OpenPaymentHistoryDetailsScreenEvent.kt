/*
 * Carries the amount and label logged when the details screen opens.
 */
package paymenthistory.details

import events.UiEvent

data class OpenPaymentHistoryDetailsScreenEvent(
		val amount: Double?,
		val label: String?,
) : UiEvent
