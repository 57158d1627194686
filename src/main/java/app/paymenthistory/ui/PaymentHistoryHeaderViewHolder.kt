/*
 * Binds a date header. The date text becomes the localized today string when isToday is set and is
 * the header's own dateTime otherwise, and the weekday text is always shown.
 */
package app.paymenthistory.ui

import androidx.recyclerview.widget.RecyclerView
import app.resources3.StringIds
import payment.history.PaymentHistoryHeader
import ru.galvofen.lifestyle.databinding.ItemPaymentHistoryHeaderBinding

class PaymentHistoryHeaderViewHolder(
    private val binding: ItemPaymentHistoryHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PaymentHistoryHeader) {
        binding.dateText.text = if (item.isToday) {
            binding.root.resources.getString(StringIds.common_today)
        } else {
            item.dateTime
        }
        binding.dayOfWeekText.text = item.dayOfWeek
    }
}
