package ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Услуга
 */
@Parcelize
data class ScheduleShortServiceUi(
    val uid: String,

    val name: String
) : Parcelable
