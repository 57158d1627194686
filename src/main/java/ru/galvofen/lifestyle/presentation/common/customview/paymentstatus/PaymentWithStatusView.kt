/*
 * Shows a price button with an optional status badge, both styled from a PaymentStatusUi.
 * Assigning status or amount stores the value and reruns updateUi, which recomputes visibility,
 * text, clickability, colors and badge from both, so the final look does not depend on assignment
 * order. The init block draws the defaults, FREE with zero amount, which hides the view. The click
 * action is attached separately through setPriceButtonClickListener.
 */
package ru.galvofen.lifestyle.presentation.common.customview.paymentstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColorStateList
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.isVisible
import app.utils.DimensionUtils
import app.resources10.Drawables
import app.resources10.StringResources as Strings
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils.CurrencyCode
import ru.galvofen.lifestyle.databinding.ViewPaymentWithStatusBinding

class PaymentWithStatusView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Declared before init so the binding exists when init first calls updateUi.
     */
    private val binding = ViewPaymentWithStatusBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    var status: PaymentStatusUi = PaymentStatusUi.FREE
        set(value) {
            field = value
            updateUi()
        }
    var amount: Double = .0
        set(value) {
            field = value
            updateUi()
        }

    init {
        updateUi()
    }

    private fun updateUi() {
        // Hidden for FREE or a non-positive amount: PAID with 150.0 shows, while FREE with 150.0
        // or PAID with 0.0 does not.
        binding.root.isVisible = status != PaymentStatusUi.FREE && amount > .0

        // FOR_PAY and DEBT put the RUB-formatted amount into the pay-action string; other statuses
        // show the formatted amount alone.
        binding.priceButton.text = when (status) {
            PaymentStatusUi.FOR_PAY -> resources.getString(
                Strings.action_pay_amount,
                CurrencyUtils.format(amount, CurrencyCode.RUB)
            )

            PaymentStatusUi.DEBT -> resources.getString(
                Strings.action_pay_amount,
                CurrencyUtils.format(amount, CurrencyCode.RUB)
            )

            else -> CurrencyUtils.format(amount, CurrencyCode.RUB)
        }
        // Clickable only for the statuses whose text is the pay action.
        binding.priceButton.isClickable = status == PaymentStatusUi.FOR_PAY || status == PaymentStatusUi.DEBT

        binding.priceButton.apply {
            backgroundTintList = getColorStateList(context, status.backgroundRes)

            // A null ripple resource clears rippleColor instead of keeping the previous status's
            // value.
            rippleColor = status.rippleColorRes?.let { rippleColorRes ->
                getColorStateList(context, rippleColorRes)
            }
            strokeWidth = DimensionUtils.dpToPx(status.strokeWidthDp)
            setTextColor(getColorStateList(context, status.textColorRes))
        }
        binding.statusBadgeImage.setImageDrawable(
            when (status) {
                PaymentStatusUi.IN_PROGRESS -> getDrawable(context, Drawables.ic_badge_time)
                PaymentStatusUi.PAID -> getDrawable(context, Drawables.ic_badge_check)
                PaymentStatusUi.DEBT -> getDrawable(context, Drawables.ic_badge_minus)
                else -> null
            },
        )
        // The badge is visible only for IN_PROGRESS, PAID and DEBT.
        binding.statusBadgeImage.isVisible = status == PaymentStatusUi.IN_PROGRESS ||
        status == PaymentStatusUi.PAID || status == PaymentStatusUi.DEBT
    }

    fun setPriceButtonClickListener(onClicked: () -> Unit) {
        binding.priceButton.setOnClickListener { onClicked.invoke() }
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
