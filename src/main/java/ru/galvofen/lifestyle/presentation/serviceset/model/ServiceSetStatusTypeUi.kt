package ru.galvofen.lifestyle.presentation.serviceset.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources3.DrawableIds
import app.resources3.StringIds

/**
 * Status of a service set as the screens show it; [resId] is its label, [iconRes] the badge beside it
 * on the set's details sheet.
 */
enum class ServiceSetStatusTypeUi(@StringRes val resId: Int, @DrawableRes val iconRes: Int) {
    ACTIVE(StringIds.service_set_type_active, DrawableIds.ic_badge_check_green),
    EXPIRING(StringIds.service_set_type_expiring, DrawableIds.ic_badge_expiring),
    WAITING(StringIds.service_set_type_waiting, DrawableIds.ic_badge_clock_yellow),
    INACTIVE(StringIds.service_set_type_inactive, DrawableIds.ic_badge_clock),
    PARTIALLY_PAID(StringIds.service_set_type_partially_paid, DrawableIds.ic_badge_clock_yellow),
    IN_PROGRESS(StringIds.service_set_type_in_progress, DrawableIds.ic_badge_clock)
}
