/*
 * Pairs payment statuses with background, text and outline color resources. Only FREE overrides
 * the defaults; FOR_PAY, DEBT, IN_PROGRESS and DEBT_PAID all keep the action colors and blackWCL
 * outline.
 */
package ru.galvofen.lifestyle.presentation.common.model

import androidx.annotation.ColorRes
import app.resources3.Colors

enum class PaymentStatusType(
    @ColorRes val backgroundRes: Int = Colors.button_action_background,
    @ColorRes val textColorRes: Int = Colors.button_action_text_color,
    @ColorRes val outlineColorRes: Int = Colors.blackWCL
) {
    FOR_PAY,
    FREE(
        backgroundRes = Colors.button_primary_background,
        textColorRes = Colors.button_primary_text_color,
        outlineColorRes = Colors.black30
    ),
    DEBT,
    IN_PROGRESS,
    DEBT_PAID
}
