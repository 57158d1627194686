/*
 * Parcelable pair of a city code and its display name, so it can travel in a Bundle.
 */
package ru.galvofen.lifestyle.presentation.clubs.changecity.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeCityDataUi(
    val code: Int,
    val name: String,
) : Parcelable
