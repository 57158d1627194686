package place

/**
 * Identifier of a room (place) of a club where an activity takes place.
 */
@JvmInline
value class PlaceId(val value: String)
