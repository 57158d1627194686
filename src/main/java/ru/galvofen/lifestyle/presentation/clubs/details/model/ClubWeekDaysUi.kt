/*
 * Parcelable data for one club in the week-days pop-up, with every field kept as text.
 */
package ru.galvofen.lifestyle.presentation.clubs.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubWeekDaysUi(
    val title: String,
    val address: String,
    val photo: String,
    val scheduleText: String,
    val dateUpdate: String
) : Parcelable
