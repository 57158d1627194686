/*
 * Holds a day label string resource and a time string; Parcelize makes it Parcelable so it can be
 * passed in bundles.
 */
package ru.galvofen.lifestyle.presentation.clubs.schedule.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleDataUi(
    @StringRes val dayStringRes: Int,
    val time: String
) : Parcelable
