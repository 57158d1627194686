/*
 * Parcelable wrapper for a club id, carried by a Schedule entry.
 */
package ru.galvofen.lifestyle.presentation.clubs.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubScheduleDataUi(val clubId: String) : Parcelable
