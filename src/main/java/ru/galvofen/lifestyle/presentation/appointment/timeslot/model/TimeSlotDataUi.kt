/*
 * Carries a slot's date and time as strings, parcelable for passing through bundles.
 */
package ru.galvofen.lifestyle.presentation.appointment.timeslot.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeSlotDataUi(
    val date: String,
    val time: String
) : Parcelable
