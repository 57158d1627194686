/*
 * Parcelable pairing of a broadcast source type with the URL it should open.
 */
package ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineBroadcastItem(
    val type: OnlineBroadcastSourceType,
    val url: String
) : Parcelable
