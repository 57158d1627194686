/*
 * Parcelable holder of id, name, image and color, each kept as String.
 */
package ru.galvofen.lifestyle.presentation.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortWelbeLiaDataUi(
    val id: String,
    val name: String,
    val image: String,
    val color: String
): Parcelable
