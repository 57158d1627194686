/*
 * Parcelable wrapper around a list of UserActivityCircleUi items.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserActivityBallUi(
    val circles: List<UserActivityCircleUi>
) : Parcelable
