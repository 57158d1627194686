/*
 * Shows a ruble price with an optional status badge, and hides the whole view when nothing is due.
 * XML attributes give an initial status and price. setPriceStatus recomputes the visibility, price
 * text and badge from both values together.
 */
package ru.galvofen.lifestyle.presentation.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds
import ru.galvofen.lifestyle.R.styleable as StyleableAttrs
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.databinding.ViewPriceWithStatusBinding
import ru.galvofen.lifestyle.presentation.common.model.PaymentStatusType

class PriceWithStatusView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewPriceWithStatusBinding =
        ViewPriceWithStatusBinding.inflate(LayoutInflater.from(context), this)

    init {
        var paymentStatus: PaymentStatusType = PaymentStatusType.FOR_PAY
        var price: Float = 0F
        context.obtainStyledAttributes(attrs, StyleableAttrs.PriceWithStatusView, 0, 0).apply {
            // The status attribute is an index into PaymentStatusType.values(), so its integers
            // follow the enum's declaration order. Missing attributes give index 0 and price 0,
            // and a zero price hides the view.
            paymentStatus = PaymentStatusType.values()[getInt(StyleableAttrs.PriceWithStatusView_pwsv_status_type, 0)]
            price = getFloat(StyleableAttrs.PriceWithStatusView_pwsv_price, 0F)
            recycle()
        }
        setPriceStatus(price.toDouble(), paymentStatus)
    }

    fun setPriceStatus(price: Double, paymentStatus: PaymentStatusType) {
        // The view is visible only for a positive price with a status other than FREE or DEBT. For
        // example, 500.0 with IN_PROGRESS is shown, while 500.0 with DEBT, or 0.0 with any status,
        // is hidden.
        binding.root.visibility =
            if (paymentStatus != PaymentStatusType.FREE && price > 0.0 && paymentStatus != PaymentStatusType.DEBT) View.VISIBLE else View.GONE
        binding.priceButton.text = CurrencyUtils.format(price, CurrencyUtils.CurrencyCode.RUB)
        // The badge shows only for DEBT, IN_PROGRESS and DEBT_PAID, which are the statuses given
        // non-null drawables below. A DEBT badge is still set even though the whole view is hidden
        // for DEBT.
        binding.statusBadgeImage.visibility =
            if (paymentStatus == PaymentStatusType.FREE || paymentStatus == PaymentStatusType.FOR_PAY)
                View.GONE
            else
                View.VISIBLE
        binding.statusBadgeImage.setImageDrawable(
            when (paymentStatus) {
                PaymentStatusType.FREE -> null
                PaymentStatusType.FOR_PAY -> null
                PaymentStatusType.DEBT -> DrawableIds.ic_badge_minus
                PaymentStatusType.IN_PROGRESS -> DrawableIds.ic_badge_time
                PaymentStatusType.DEBT_PAID -> DrawableIds.ic_badge_check
            }?.let { ContextCompat.getDrawable(context, it) }
        )
    }
}
