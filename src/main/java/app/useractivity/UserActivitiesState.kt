package app.useractivity

import events5.ViewState
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityItemUi

/**
 * torvaNoCount is set to null whenever a count result fails.
 */
data class UserActivitiesState(
    val isLoading: Boolean,
    val areUserActivitiesEmpty: Boolean,
    val userActivities: List<UserActivityItemUi>,
    val torvaNoCount: Int?,
) : ViewState
