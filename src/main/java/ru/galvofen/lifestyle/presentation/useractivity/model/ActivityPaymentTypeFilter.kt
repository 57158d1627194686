/*
 * Lists payment-type filter choices, each holding a StringIds value in labelResId.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

import app.resources3.StringIds

enum class ActivityPaymentTypeFilter(val labelResId: Int) {
    ALL(StringIds.common_all),
    FREE(StringIds.user_activity_history_filters_free),
    PAID(StringIds.user_activity_history_filters_paid)
}
