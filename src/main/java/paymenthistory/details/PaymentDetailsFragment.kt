/*
 * Shows one payment's receipt details in a bottom sheet. The view model is built from the fragment
 * arguments through a saved-state factory. The state holder fills the receipt rows from the
 * state's payment item, and click handlers copy values or open the receipt. Events from the view
 * model become analytics calls and a toast, and any other event goes to the common handler.
 */
package paymenthistory.details

import app.routing.NavigationRouter as Analytics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.resources3.R
import dagger.hilt.android.AndroidEntryPoint
import dialogs.handleCommonEvent
import events.UiEvent
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.databinding.BottomSheetPaymentHistoryDetailsBinding
import stateholder.stateHolder
import paymenthistory.details.BaseBottomSheetFragment

@AndroidEntryPoint
class PaymentDetailsFragment : BaseBottomSheetFragment<BottomSheetPaymentHistoryDetailsBinding, PaymentDetailsViewModel, PaymentDetailsState>() {

    @Inject
    override lateinit var analyticsSender: Analytics

    /**
     * PaymentDetailsViewModelFactory reads this assisted factory through the fragment. It must be
     * injected before viewModel is first read, because that delegate is lazy.
     */
    @Inject
    lateinit var factory: PaymentDetailsViewModel.Factory

    override val dialogTag = this::class.java.simpleName

    override val adapter = stateHolder {
        // A null item returns early and leaves every row as it was.
        add(PaymentDetailsState::paymentHistoryItem) { paymentDetails ->
            if (paymentDetails == null) return@add

            with(receiptBinding) {
                dateTimeView.description = AppDateTime.formatDateTimeString(
                    paymentDetails.dateTime,
                    DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_HOUR_MINUTE_PATTERN)
                )

                fiscalSignView.description = paymentDetails.customerReceipt.fiscalSign
                documentNumberView.description = paymentDetails.customerReceipt.documentNumber.toString()
                amountView.description = CurrencyUtils.format(paymentDetails.amount, CurrencyUtils.CurrencyCode.RUB)
                // singleOrNull yields null for zero operations or for several, so this row gets a
                // label only when there is exactly one operation.
                labelView.description = paymentDetails.operations.singleOrNull()?.label.orEmpty()
                ofdView.description = paymentDetails.customerReceipt.ofd

                // The apply button, wired to OpenReceiptClickListener, is hidden when the receipt
                // URL is empty.
                applyButton.isVisible = paymentDetails.customerReceipt.ofdReceiptUrl.isNotEmpty()
            }
        }
    }

    override val viewModel: PaymentDetailsViewModel by viewModels {
        // The fragment is the saved-state owner. It is also passed in so the factory can read its
        // arguments and its injected factory.
        PaymentDetailsViewModelFactory(this, arguments, this)
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?) = BottomSheetPaymentHistoryDetailsBinding.inflate(layoutInflater, viewGroup, false)

    override fun BottomSheetPaymentHistoryDetailsBinding.bindActions() {
        // Each action gets the view model plus a lambda that selects the field, so the two rows
        // differ only in that lambda.
        fiscalSignView.onActionClicked = CopyReceiptValueAction(viewModel) { it.fiscalSign }
        documentNumberView.onActionClicked = CopyReceiptValueAction(viewModel) { it.documentNumber.toString() }
        applyButton.setOnClickListener(OpenReceiptClickListener(this@PaymentDetailsFragment))
    }

    /**
     * The cast gives the concrete binding that the state holder block above writes to.
     */
    private val receiptBinding
        get() = (viewBinding as BottomSheetPaymentHistoryDetailsBinding)

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is CopySuccessfulEvent -> {
                // The copied text itself is sent as the analytics parameter.
                sendAnalyticsEvent("CopyReceiptInfo", "copy_number_of" to event.copiedText)
                Toast.makeText(context, getString(R.string.common_copied_title), Toast.LENGTH_SHORT).show()
            }
            is OpenPaymentHistoryDetailsScreenEvent -> {
                sendAnalyticsEvent(
                    "ReceiptScreen",
                    "amount" to event.amount,
                    "transaction_type" to event.label
                )
            }
            else -> handleCommonEvent(event, null)
        }
    }

    // Insets are intentionally left unhandled for this bottom sheet.
    override fun onApplyInsets(insets: WindowInsetsCompat) {
    }
}
