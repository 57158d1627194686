/*
 * Keeps one summary row's binding and click listener, plus formatters reused across that row's
 * binds.
 */
package app.inbody3

import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.format.DateTimeFormatter
import java.util.Locale

import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.databinding.ItemInbodySummaryStatisticsBinding

class InbodySummaryViewHolder(
    val binding: ItemInbodySummaryStatisticsBinding,
    val listener: SummaryListener
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Built on first use for each holder; the pattern keeps at most one decimal, and US symbols
     * give a dot separator on any device locale.
     */
    val numberFormat =lazy {
         DecimalFormat("#.#").apply {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
            isDecimalSeparatorAlwaysShown = false
        }
    }
    val dateFormatter: DateTimeFormatter = DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_PATTERN)
}
