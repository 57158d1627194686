package booking.service.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CardPriceItemBinding
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils

class ServiceViewHolder(
    val binding: CardPriceItemBinding,
    val listener: ServicesAdapter.OnServiceClickListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Built once per holder and reused for every row it binds.
     */
    val dateFormatter =
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN)

    companion object {
        // null gives an empty string; other values become text, are split into groups of three
        // digits counted from the right, then joined with single spaces and trimmed.
        fun formatPrice(integer: Int?): String {
            return when (integer) {
                null -> ""
                else -> {
                    val raw = integer.toString().trim()
                    // Groups of three digits, joined with spaces
                    val formatted = raw.reversed().chunked(3).map { it.reversed() }.reversed()
                    formatted.joinToString(" ").trim()
                }
            }
        }
    }
}
