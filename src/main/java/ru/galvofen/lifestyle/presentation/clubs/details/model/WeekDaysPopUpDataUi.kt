/*
 * Parcelable payload that carries the list of clubs for a week-days pop-up.
 */
package ru.galvofen.lifestyle.presentation.clubs.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeekDaysPopUpDataUi(val clubs: List<ClubWeekDaysUi>): Parcelable
