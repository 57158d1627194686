/*
 * Parcelable holder of a phone number in two forms, with an integer retry time.
 */
package ru.galvofen.lifestyle.presentation.auth.phone.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneDataUi(
    val retryTime: Int,
    val phoneNumber: String,
    val uiPhoneNumber: String,
) : Parcelable
