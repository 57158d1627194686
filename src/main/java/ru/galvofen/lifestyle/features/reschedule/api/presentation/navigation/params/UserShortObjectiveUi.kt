package ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A user objective a trainer works towards, as the reschedule screen carries it (the schedule's UserShortObjective). */
@Parcelize
data class UserShortObjectiveUi(
    val uid: String,
    val name: String,
    val image: String,
    val color: String,
) : Parcelable
