/*
 * Holds one service listed inside a service set, as Parcelable text fields only.
 */
package ru.galvofen.lifestyle.presentation.serviceset.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceOfServiceSetUi(
    val uid: String,
    val name: String,
    val photo: String,
    val shortDescription: String,
) : Parcelable
