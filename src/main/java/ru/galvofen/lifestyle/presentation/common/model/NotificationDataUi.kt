/*
 * Carries a notification's message id, type and optional extra attribute as a Parcelable.
 */
package ru.galvofen.lifestyle.presentation.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationDataUi(
    val messageId: String,
    val type: NotificationTypeUi,
    val additionalAttr: String?
): Parcelable
