package activityrequest

/** How many of the user's planned activities the home feed shows. */
data class ActivitiesRequest(val limit: Int?)
