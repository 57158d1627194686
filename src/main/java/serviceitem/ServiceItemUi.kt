/*
 * Immutable UI model of one service item, with a helper that returns a copy that differs only in
 * the favourite flag.
 */
package serviceitem

import app.schedule2.UserShortObjective
import service.ServiceClub
import service.ServiceUid

data class ServiceItemUi(
    val uid: ServiceUid,
    val name: String,
    val description: String,
    val photo: String,
    val tags: List<String>,
    val userObjectives: List<UserShortObjective>,
    val isFavorite: Boolean,
    val club: ServiceClub?,
    val bookingAvailable: Boolean,
    val isGroupService: Boolean
) {
    /**
     * The receiver is left unchanged; only the returned copy has the new value.
     */
    fun copyWithFavorite(newIsFavorite: Boolean): ServiceItemUi =
        copy(isFavorite = newIsFavorite)
}
