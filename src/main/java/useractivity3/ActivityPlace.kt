/*
 * Pairs a place id with a name for an activity.
 */
package useractivity3

import place.PlaceId

data class ActivityPlace(
    val uid: PlaceId,
    val name: String
)
