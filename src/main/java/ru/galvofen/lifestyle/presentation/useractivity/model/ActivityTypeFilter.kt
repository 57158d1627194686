/*
 * Lists activity-type filter choices, each keeping a StringIds value in labelResId.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

import app.resources3.StringIds

enum class ActivityTypeFilter(val labelResId: Int) {
    /**
     * ALL uses the same common_all id as the other filter enums.
     */
    ALL(StringIds.common_all),
    SELF(StringIds.user_activity_history_filters_self_type),
    GROUP(StringIds.user_activity_history_filters_group_type),
    PERSONAL(StringIds.user_activity_history_filters_personal_type),
    VISIT(StringIds.user_activity_history_filters_visit_type)
}
