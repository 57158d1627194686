/*
 * Implements EventRepo by passing each call straight to the injected data source, so its results
 * and failures are exactly those of AnalyticsEventDataSource.
 */
package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.model.PushDeviceInfoModel

class EventRepoDefault(
    private val dataSource: AnalyticsEventDataSource
) : EventRepo {
    override suspend fun sentEvent(event: AnalyticsEvent, deviceInfo: PushDeviceInfoModel) =
        this.dataSource.sentEvent(event, deviceInfo)
    override suspend fun manageSettings(deviceInfo: PushDeviceInfoModel) =
        this.dataSource.manageSettings(deviceInfo)
}
