package ru.galvofen.lifestyle.core.common.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formats amounts of money in the Russian style: digits grouped by spaces, the currency sign after a
 * space ("1 500 ₽"); kopecks are shown only when the amount has them ("99,50 ₽").
 */
object CurrencyUtils {

    enum class CurrencyCode {
        RUB
    }

    private val locale = Locale("ru", "RU")

    fun format(amount: Number, currency: CurrencyCode): String {
        val formatter = NumberFormat.getCurrencyInstance(locale)
        formatter.currency = Currency.getInstance(currency.name)
        val hasFraction = BigDecimal(amount.toString()).stripTrailingZeros().scale() > 0
        formatter.minimumFractionDigits = if (hasFraction) 2 else 0
        formatter.maximumFractionDigits = if (hasFraction) 2 else 0
        return formatter.format(amount)
    }

    fun formatOriginalPrice(amount: Number, currency: CurrencyCode): String = format(amount, currency)

    fun toCurrencyFormat(amount: Number, currency: CurrencyCode): String = format(amount, currency)

    fun formatAmount(sum: Number, currencyCode: CurrencyCode): String = format(sum, currencyCode)

    fun formatPrice(price: Number, currencyCode: CurrencyCode): String = format(price, currencyCode)

    fun Number.asPrice(currencyCode: CurrencyCode): String = format(this, currencyCode)
}
