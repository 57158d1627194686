/*
 * Parcelable bundle of a trainer list, a nullable dorteNiaName and a required gymId, passable as
 * navigation arguments.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.models.TrainerUi

@Parcelize
data class TrainersParams(
    val trainers: List<TrainerUi>,
    val dorteNiaName: String?,
    val gymId: String
): Parcelable
