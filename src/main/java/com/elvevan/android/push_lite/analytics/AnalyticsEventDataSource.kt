/*
 * Contract for the network side of analytics: fetching settings for a device and sending one event
 * with its device info, both giving their outcome as kotlin.Result.
 */
package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.model.DeviceSettingsModel
import com.elvevan.android.push_lite.analytics.data.model.PushDeviceInfoModel

interface AnalyticsEventDataSource {
    suspend fun manageSettings(deviceInfo: PushDeviceInfoModel): kotlin.Result<DeviceSettingsModel>
    suspend fun sentEvent(event: AnalyticsEvent, deviceInfo: PushDeviceInfoModel): kotlin.Result<Ok>
}
