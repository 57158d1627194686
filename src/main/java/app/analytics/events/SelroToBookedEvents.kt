package app.analytics.events

import app.common.params.NamedParams

/**
 * The booking sheets' form of SelroToBooked: the sheet (screenName) found nothing to book for the
 * user's objective (isObjective) or for the objective filter.
 */
fun SelroToBookedEvent(screenName: String, isObjective: Boolean): NamedParams = NamedParams(
    "SelroToBooked",
    mapOf("screen_name" to screenName, "is_objective" to isObjective)
)
