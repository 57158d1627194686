package paymenthistory.details

import android.content.ClipData
import ru.galvofen.lifestyle.presentation.paymenthistory.model.CustomerReceiptUi

/**
 * Copies one value of the shown payment's receipt (the fiscal sign, the document number) to the
 * clipboard and posts CopySuccessfulEvent with it; a missing item or receipt copies an empty string.
 */
class CopyReceiptValueAction(
    private val viewModel: PaymentDetailsViewModel,
    private val value: (CustomerReceiptUi) -> String,
) : () -> Unit {

    override fun invoke() {
        val receipt = viewModel.state.paymentHistoryItem?.customerReceipt?.let(value).orEmpty()
        // The text is used as the clip's label as well as its content.
        viewModel.clipboardManager?.setPrimaryClip(ClipData.newPlainText(receipt, receipt))
        // Posted after copying, so the toast follows a finished clipboard write.
        viewModel.eventBus.post(CopySuccessfulEvent(receipt))
    }
}
