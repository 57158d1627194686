package com.elvevan.android.push_lite.notification.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Push action model.
 */
sealed class PushAction(
    val messageId: String,
    val action: String?,
    val title: String? = null
) : Parcelable {

    /**
     * Parcelable model.
     */
    @Parcelize
    data class DeepLinkAction(
        val id: String,
        val deepLink: String?
    ) : Parcelable, PushAction(id, deepLink)

    /**
     * Parcelable model.
     */
    @Parcelize
    data class ButtonAction(
        val id: String,
        val buttonAction: String?,
        val buttonTitle: String?
    ) : Parcelable, PushAction(id, buttonAction, buttonTitle)

}
