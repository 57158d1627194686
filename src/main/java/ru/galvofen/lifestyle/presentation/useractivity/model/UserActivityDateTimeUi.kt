/*
 * Parcelable date, start time and end time strings for an activity, plus an isToday flag.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserActivityDateTimeUi(
    val date: String,
    val startTime: String,
    val endTime: String,
    val isToday: Boolean
) : Parcelable
