/*
 * Gathers the inputs for rescheduling into one Parcelable value.
 */
package ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every field, so each nested type must be one it can write.
 */
@Parcelize
data class RescheduleParams(
    val schedules: List<TrainingUi>,
    val cancellingTraining: CancellingTraining,
    val clubName: String,
    val parentScreen: RescheduleParentScreen,
    val parentScreenId: Int
) : Parcelable
