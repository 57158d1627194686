/*
 * Parcelable bundle of app and device details (app type and version, chain code, device model and
 * token, system type and version).
 */
package ru.galvofen.lifestyle.presentation.auth.phone.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.domain.common.model.AppType

@Parcelize
data class DeviceParamsUi(
    val appType: AppType,
    val appVersion: Int,
    val chainCode: Int,
    val deviceModel: String,
    val deviceToken: String,
    val systemType: String,
    val systemVersion: String,
) : Parcelable
