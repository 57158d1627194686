/*
 * Parcelable drawing data for one circle: placement, size, blur and layering fields, plus a color
 * that may be null.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserActivityCircleUi(
    val name: String,
    val description: String,
    val activityValue: Float,
    val position: Float,
    val angleDegrees: Float,
    val sizePercents: Float,
    val blur: Int,
    val zIndex: Int,
    val color: Int?
) : Parcelable
