package ru.galvofen.lifestyle.features.membership.impl.presentation.list.adapter

import androidx.recyclerview.widget.RecyclerView

import java.time.format.DateTimeFormatter

import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils

import app.ui.binding2.MembershipItemBinding

class DatedCardViewHolder(
    val binding: MembershipItemBinding,
    val listener: MembershipCardsAdapter.Listener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder, so rebinding a recycled row reuses this formatter instead of
     * building another.
     */
    val dateFormatter: DateTimeFormatter =
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_PATTERN)

    // Formats the date string, or returns an empty string when it is absent or cannot be formatted.
    fun String?.formatDate(): String =
        this?.let { AppDateTime.formatDateTimeString(it, dateFormatter) }.orEmpty()
}
