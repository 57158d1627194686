/*
 * Models the outcome of an email confirmation check: confirmed, needs confirming, an error, or a
 * timeout carrying retryTime. Parcelable, so it can travel inside navigation params.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IsEmailConfirmedStatus : Parcelable {
    @Parcelize
    data class RequestTimeOut(
        val retryTime: Int,
    ) : IsEmailConfirmedStatus()

    @Parcelize
    data object Error : IsEmailConfirmedStatus()

    @Parcelize
    data object IsConfirmed : IsEmailConfirmedStatus()

    @Parcelize
    data object NeedConfirm : IsEmailConfirmedStatus()
}
