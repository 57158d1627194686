/*
 * Pairs a broadcast type string with its url as one Parcelable value.
 */
package ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineBroadcastReferenceUi(
    val type: String,
    val url: String
) : Parcelable
