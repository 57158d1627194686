/*
 * Binds one payment row and reports clicks on it. bind stores the item, so the single click
 * listener set in init always reports the row's current item. Receipts and expenses use different
 * amount templates and colors.
 */
package app.paymenthistory.ui

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources3.Colors
import app.resources3.StringIds
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.databinding.ItemPaymentHistoryBinding
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryItemUi
import ru.galvofen.lifestyle.presentation.paymenthistory.model.RecordTypeUi

class PaymentHistoryItemViewHolder(
    private val binding: ItemPaymentHistoryBinding,
    val listener: PaymentHistoryAdapter.PaymentHistoryItemListener
) : RecyclerView.ViewHolder(binding.root) {

    var item: PaymentHistoryItemUi? = null

    init {
        binding.root.setOnClickListener {
            // Throws IllegalArgumentException if the row is clicked before any bind.
            listener.onItemClicked(requireNotNull(item))
        }
    }

    fun bind(item: PaymentHistoryItemUi) {
        this.item = item
        val isReceipt = item.recordType == RecordTypeUi.RECEIPT
        val resId = if (isReceipt) {
            StringIds.payment_history_receipt_amount_text
        } else {
            StringIds.payment_history_expense_amount_text
        }
        // The amount is formatted as rubles and inserted into the receipt or expense template.
        val amountText = binding.root.resources.getString(
            resId,
            CurrencyUtils.format(item.amount, CurrencyUtils.CurrencyCode.RUB)
        )
        // Receipts are drawn in lime green and every other record type in blackWCL.
        val amountColor = ContextCompat.getColor(
            binding.root.context,
            if (isReceipt) Colors.limeGreen else Colors.blackWCL
        )
        binding.amountText.text = amountText
        binding.amountText.setTextColor(amountColor)
        binding.paymentLabelText.text = item.label
        // Shows the first operation's label; null or empty operations leave the text null.
        val cnt = item.operations?.firstOrNull()?.label
        binding.paymentNameText.text = cnt
    }
}
