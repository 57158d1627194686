/*
 * Maps each payment status to the colors and stroke width that PaymentWithStatusView applies to
 * its price button. FOR_PAY and DEBT use the primary colors, a ripple color and no stroke; the
 * other four use the outlined colors, a 1 dp stroke and no ripple color.
 */
package ru.galvofen.lifestyle.presentation.common.customview.paymentstatus

import androidx.annotation.ColorRes
import app.resources3.Colors

enum class PaymentStatusUi(
    @ColorRes val backgroundRes: Int,
    @ColorRes val textColorRes: Int,
    @ColorRes val rippleColorRes: Int?,
    val strokeWidthDp: Int
) {
    FOR_PAY(
        backgroundRes = Colors.button_primary_background,
        textColorRes = Colors.button_primary_text_color,
        rippleColorRes = Colors.black30,
        strokeWidthDp = 0
    ),
    FREE(
        backgroundRes = Colors.button_outlined_background,
        textColorRes = Colors.button_action_text_color,
        rippleColorRes = null,
        strokeWidthDp = 1
    ),
    DEBT(
        backgroundRes = Colors.button_primary_background,
        textColorRes = Colors.button_primary_text_color,
        rippleColorRes = Colors.black30,
        strokeWidthDp = 0
    ),
    IN_PROGRESS(
        backgroundRes = Colors.button_outlined_background,
        textColorRes = Colors.button_action_text_color,
        rippleColorRes = null,
        strokeWidthDp = 1
    ),
    PAID(
        backgroundRes = Colors.button_outlined_background,
        textColorRes = Colors.button_action_text_color,
        rippleColorRes = null,
        strokeWidthDp = 1
    ),
    NOT_ENROLLED(
        backgroundRes = Colors.button_outlined_background,
        textColorRes = Colors.button_action_text_color,
        rippleColorRes = null,
        strokeWidthDp = 1
    )
}
