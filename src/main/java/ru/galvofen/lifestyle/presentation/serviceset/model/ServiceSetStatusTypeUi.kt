package ru.galvofen.lifestyle.presentation.serviceset.model

import androidx.annotation.StringRes
import app.resources3.StringIds

/**
 * Status of a service set as the screens show it; [resId] is its label.
 */
enum class ServiceSetStatusTypeUi(@StringRes val resId: Int) {
    ACTIVE(StringIds.service_set_type_active),
    EXPIRING(StringIds.service_set_type_expiring),
    WAITING(StringIds.service_set_type_waiting),
    INACTIVE(StringIds.service_set_type_inactive),
    PARTIALLY_PAID(StringIds.service_set_type_partially_paid),
    IN_PROGRESS(StringIds.service_set_type_in_progress)
}
