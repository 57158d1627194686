/*
 * An age split into years and months, passable as a Parcelable.
 */
package ru.galvofen.lifestyle.presentation.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgeUi(
    val years: Int,
    val months: Int,
) : Parcelable
