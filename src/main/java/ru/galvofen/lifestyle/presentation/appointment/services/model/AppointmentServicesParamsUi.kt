package ru.galvofen.lifestyle.presentation.appointment.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property must stay a parcelable type.
 */
@Parcelize
data class AppointmentServicesParamsUi(
    val cityCode: Int,
    val clubUid: String?,
    val canAppoint: Boolean,
    val isLannoVelAvailable: Boolean,
    val isHasAccessToClub: Boolean
) : Parcelable {
    /** Whether the screen may change the club (the club picker), as the screens read it. */
    val canLannoVel: Boolean get() = isLannoVelAvailable
}
