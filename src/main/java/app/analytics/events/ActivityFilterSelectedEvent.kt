/*
 * Builds a NamedParams named ActivityFilterSelected, passing the activity name under
 * activity_name.
 */
package app.analytics.events

import app.common.params.NamedParams

class ActivityFilterSelectedEvent(
  activityName: String
) : NamedParams(
  "ActivityFilterSelected",
  mapOf(
    "activity_name" to activityName
  )
)
