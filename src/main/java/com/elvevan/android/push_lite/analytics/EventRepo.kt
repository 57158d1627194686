/*
 * Repository contract for sending an event and fetching device settings. It mirrors
 * AnalyticsEventDataSource method for method, with results as kotlin.Result.
 */
package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.model.DeviceSettingsModel
import com.elvevan.android.push_lite.analytics.data.model.PushDeviceInfoModel

interface EventRepo {

    suspend fun sentEvent(event: AnalyticsEvent, deviceInfo: PushDeviceInfoModel)
    : kotlin.Result<Ok>

    suspend fun manageSettings(deviceInfo: PushDeviceInfoModel)
    : kotlin.Result<DeviceSettingsModel>
}
