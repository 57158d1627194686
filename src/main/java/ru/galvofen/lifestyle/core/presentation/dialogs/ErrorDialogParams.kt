/*
 * Parcelable settings for an error dialog: an image resource defaulting to the cross icon, plus an
 * optional title and message.
 */
package ru.galvofen.lifestyle.core.presentation.dialogs

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import app.resources11.DrawableResources

@Parcelize
data class ErrorDialogParams(
    @DrawableRes
    val imageId: Int = DrawableResources.ic_cross,
    val title: String? = null,
    val message: String? = null,
): Parcelable
