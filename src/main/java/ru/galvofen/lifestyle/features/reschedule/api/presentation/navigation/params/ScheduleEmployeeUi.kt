package ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сотрудник
 */
@Parcelize
data class ScheduleEmployeeUi(
    val uid: String,

    val firstName: String,

    val lastName: String,

    /** Описание */
    val description: String?,

    val objectives: List<UserShortObjectiveUi>,
) : Parcelable
