/*
 * Immutable record of one gym for guest visits; every field is required and none is nullable.
 */
package membership3

import ru.galvofen.lifestyle.features.membership.api.domain.model.Coordinates

data class GuestVisitGym(
    val uid: String,
    val name: String,
    val address: String,
    val coordinates: Coordinates,
    val phone: String,
    val hasAccess: Boolean,
    val main: Boolean,
    val photo: String
)
