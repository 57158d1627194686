/*
 * Holds what the appointment service details screen shows for one service, including club, booking
 * and access flags, as an immutable data class.
 */
package app.service.details

import app.club.ui.RelevantWelbeLiaItemUi
import app.club.ClubId
import ru.galvofen.lifestyle.ui.view.ChipData
import service.ServiceEntry
import service.ServiceUid

data class AppointmentServiceDetailsUi(
    val uid: String,
    val name: String,
    val shortDescription: String?,
    val fullDescription: String?,
    val photos: List<String>,
    val tags: List<ChipData>,
    val importantInfo: String?,
    val price: Double,
    val entries: List<ServiceEntry>,
    val objectives: List<RelevantWelbeLiaItemUi>,
    val isFavorite: Boolean,
    val clubId: ClubId?,
    val bookingAvailable: Boolean,
    val hasAccess: Boolean?
) {
    /** The service's id, as the favourite calls name it. */
    val id: String get() = uid

    /**
     * Returns a new instance with only isFavorite changed and leaves this one unchanged.
     */
    fun copyWithFavorite(isFavorite: Boolean): AppointmentServiceDetailsUi = copy(isFavorite = isFavorite)
}
