/*
 * Implements the data source over AnalyticsApi. Each method maps its domain input to a request DTO
 * and makes one suspend call. The API's Fail becomes kotlin.Result.failure with the same cause,
 * and its Success becomes a domain value. No retry or caching happens here.
 */
package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.model.DeviceSettingsModel
import com.elvevan.android.push_lite.analytics.data.model.PushDeviceInfoModel
import com.elvevan.android.push_lite.analytics.dto.AcceptEventRequest

class AnalyticsEventDataSourceDefault(
    val api: AnalyticsApi
) : AnalyticsEventDataSource {
    override suspend fun manageSettings(deviceInfo: PushDeviceInfoModel):
        kotlin.Result<DeviceSettingsModel> {
        val response = api.manageSettings(deviceInfo.toManageSettingRequest())
        return when (response) {
            is com.elvevan.android.push_lite.repo.push.arch.Result.Fail ->
                kotlin.Result.failure(response.cause)
            is com.elvevan.android.push_lite.repo.push.arch.Result.Success -> {
                // Only the sendRemoteEvents flag from the response's deviceSettings is kept.
                kotlin.Result.success(
                    DeviceSettingsModel(response.value.deviceSettings.sendRemoteEvents)
                )
            }
        }
    }

    override suspend fun sentEvent(event: AnalyticsEvent, deviceInfo: PushDeviceInfoModel):
        kotlin.Result<Ok>  {
        // with(EventMapper) is needed because mapToEventDto is a member extension of that object
        // and can only be called with it in scope.
        val request = AcceptEventRequest(event = with(EventMapper) { event.mapToEventDto() }, deviceInfo.toPushDeviceInfo())
        val response = api.acceptEvent(request)
        return when (response) {
            is com.elvevan.android.push_lite.repo.push.arch.Result.Fail ->
                kotlin.Result.failure(response.cause)
            is com.elvevan.android.push_lite.repo.push.arch.Result.Success -> {
                // The Unit body of a successful call is replaced by an Ok marker.
                kotlin.Result.success(
                    Ok()
                )
            }
        }
    }


    companion object {
        const val TAG = "push_lite.analytics"
    }

}
