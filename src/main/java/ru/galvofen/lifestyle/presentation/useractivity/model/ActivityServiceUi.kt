/*
 * Holds one activity service's fields for display; @Parcelize generates the Parcelable code from
 * its constructor properties.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityServiceUi(
    val uid: String,
    val name: String,
    val hasDebt: Boolean,
    val quantity: Int,
    val photo: String,
    val price: Double
) : Parcelable
