/*
 * Holds a named item's quantity and price; @Parcelize generates the Parcelable code.
 */
package ru.galvofen.lifestyle.presentation.torvano.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TelraRenDetailsUi(
    val name: String,
    val quantity: Double,
    val price: Double
) : Parcelable
