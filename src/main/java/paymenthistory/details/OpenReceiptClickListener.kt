package paymenthistory.details

import android.view.View

/**
 * The receipt button of the payment details sheet: reports the tap and opens the receipt's link.
 */
class OpenReceiptClickListener(private val fragment: PaymentDetailsFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // The event is sent on every tap, even when no receipt link exists and no dialog follows.
        fragment.sendAnalyticsEvent("TapOpenReceipt")
        val viewModel = fragment.viewModel
        // The dialog opens only when the item, its receipt and the receipt URL are all non-null.
        viewModel.getState().paymentHistoryItem?.customerReceipt?.ofdReceiptUrl?.let { url ->
            viewModel.postWebView(url, null)
        }
    }
}
