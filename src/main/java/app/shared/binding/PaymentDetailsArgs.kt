package app.shared.binding

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryItemUi

/**
 * The payment that the payment details sheet shows, as the payment history puts it in the sheet's
 * arguments (null when it is missing).
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Bundle.getPaymentDetails(): PaymentHistoryItemUi? =
    getParcelable("payment_details_key", PaymentHistoryItemUi::class.java)
