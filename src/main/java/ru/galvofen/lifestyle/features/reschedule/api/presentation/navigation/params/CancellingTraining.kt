/*
 * Carries a training id with its club id as one Parcelable value.
 */
package ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancellingTraining(
    val trainingId: String,
    val clubId: String
) : Parcelable
