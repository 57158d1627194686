/*
 * Parcelable value pairing a latitude with a longitude, both doubles.
 */
package ru.galvofen.lifestyle.presentation.clubs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoordsUi(
    val latitude: Double,
    val longitude: Double
) : Parcelable
