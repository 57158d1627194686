package selection

import app.events5.AppEvent

/** The activity type picked in the activity type sheet (UserSelfActivityTypeUi.id), sent as an app event. */
data class ActivityTypeSelectorBottomSheetResult(val activityTypeId: String) : AppEvent
