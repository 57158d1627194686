/*
 * Parcelable request data: phone, chain code and device token, with a nested DeviceParamsUi.
 */
package ru.galvofen.lifestyle.presentation.auth.phone.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneParamsUi(
    val phone: String,
    val chainCode: Int,
    val deviceToken: String,
    val deviceInfo: DeviceParamsUi
) : Parcelable
