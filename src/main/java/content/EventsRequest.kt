package content

/**
 * The club events asked for: those between startDate and endDate (yyyy-MM-dd, either may be null),
 * at most limit of them.
 */
data class EventsRequest(
    val startDate: String?,
    val endDate: String?,
    val limit: Int?,
)
