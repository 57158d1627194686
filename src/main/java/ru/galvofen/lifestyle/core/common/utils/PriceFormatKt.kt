/*
 * Builds ruble price strings and a display date for the UI. Each price function fills a
 * SpannableStringBuilder and returns an immutable SpannedString copy. formatPrice with kopecs
 * delegates to formatPriceWithDiscount, passing discountPriceKopecs as the old price, and then
 * resizes the currency signs. formatDate parses once only to decide whether the year is shown,
 * then formats the same string again through AppDateTime.
 */
package ru.galvofen.lifestyle.core.common.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan

import java.time.LocalDateTime

import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils

fun Double.formatPrice(): SpannedString = CurrencyUtils.CurrencyCode.RUB.let { currency ->
    SpannableStringBuilder().run {
        append(CurrencyUtils.format(this@formatPrice, currency))
        SpannedString(this)
    }
}

fun formatPriceWithDiscount(
    price: Double?,
    freeText: String = "",
    oldPrice: Double? = null,
): SpannedString = CurrencyUtils.CurrencyCode.RUB.let { currency ->
    SpannableStringBuilder().run {
        // The old price is shown only when it is positive and differs from price: old 700 with
        // price 500 gives a struck 700, a space, then 500, while old 500 with price 500 shows 500
        // alone.
        if (oldPrice != null && oldPrice > 0 && (price == null || oldPrice != price)) {
            val strikethroughSpan = StrikethroughSpan()
            val start = length
            append(CurrencyUtils.format(oldPrice, currency))
            setSpan(
                strikethroughSpan,
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(" ")
        }

        // A null, zero or negative price falls back to freeText, which is empty by default, so old
        // 700 with price 0 leaves a struck 700 and a trailing space.
        if (price == null || price <= 0.0) {
            append(freeText)
        } else {
            append(CurrencyUtils.format(price, currency))
        }

        SpannedString(this)
    }
}

/**
 * The price with the old price struck through before it (as formatPriceWithDiscount), the currency
 * signs drawn at valuteFontSize sp when it is given; a price of zero or less shows freePriceText.
 */
fun formatPrice(
    priceKopecs: Double?,
    discountPriceKopecs: Double? = null,
    valuteFontSize: Int? = null,
    freePriceText: String = "",
): SpannedString {
    val text = SpannableStringBuilder(formatPriceWithDiscount(priceKopecs, freePriceText, discountPriceKopecs))
    if (valuteFontSize != null) {
        val sign = java.util.Currency.getInstance(CurrencyUtils.CurrencyCode.RUB.name).getSymbol(java.util.Locale("ru", "RU"))
        // Every occurrence of the symbol, in the old and new price alike, gets its own sp-sized
        // span; if the formatted text holds no such symbol, nothing is resized.
        var start = text.indexOf(sign)
        while (start >= 0) {
            text.setSpan(android.text.style.AbsoluteSizeSpan(valuteFontSize, true), start, start + sign.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(sign, start + sign.length)
        }
    }
    return SpannedString(text)
}

fun formatDate(date: String): String {
    // A string that fails to parse gives EPOCH_START here, but formatDateTimeString then returns
    // an empty string.
    val systemDateTime = AppDateTime.parseDateTime(date)
    val currentYear = LocalDateTime.now().year
    return AppDateTime.formatDateTimeString(
        initialDateTime = date,
        resultFormatter = DateTimeFormattingUtils.createFormatter(
            datePattern = if (systemDateTime.year != currentYear) {
                DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_YEAR_PATTERN
            } else {
                DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN
            },
            removeLeadingZeros = true
        ),
        convertToSystemZone = true
    )
}
