/*
 * Builds a NamedParams named PreBookingEmptyGoalBottomSheet with two entries: the string under
 * empty_bottom_sheet and the Boolean under user_has_goal.
 */
package app.analytics.events

import app.common.params.NamedParams

class PreBookingEmptyGoalBottomSheetEvent(
  emptyBottomSheet: String,
  userHasGoal: Boolean
) : NamedParams(
  "PreBookingEmptyGoalBottomSheet",
  mapOf(
    "empty_bottom_sheet" to emptyBottomSheet,
    "user_has_goal" to userHasGoal
  )
)
