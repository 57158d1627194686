/*
 * Converts PushDeviceInfoModel into the DTOs that AnalyticsApi sends. The settings request wraps
 * the same device info DTO the event request uses, so both calls describe a device identically.
 */
@file:JvmName("AnalyticsEventDataSourceKt")

package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.data.model.PushDeviceInfoModel
import com.elvevan.android.push_lite.analytics.dto.ManageSettingRequest
import com.elvevan.android.push_lite.analytics.dto.PushDeviceInfoDto

fun PushDeviceInfoModel.toManageSettingRequest(): ManageSettingRequest {
    return ManageSettingRequest(
        pushDeviceInfo = this.toPushDeviceInfo())
}

fun PushDeviceInfoModel.toPushDeviceInfo(): PushDeviceInfoDto {
    return PushDeviceInfoDto(
        appPackage = appPackage,
        deviceUid = deviceUid,
        platform = platform,
        providerUid = providerUid,
        deviceAddress = deviceAddress)
}
