/*
 * Holds a club's id, name, phone and access flag as one Parcelable value.
 */
package ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleClubDataUi(
    val id: String,
    val name: String,
    val phone: String,
    val hasAccess: Boolean
) : Parcelable
