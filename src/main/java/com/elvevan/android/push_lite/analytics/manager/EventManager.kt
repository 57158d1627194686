/*
 * Declares entry points for analytics: a settings call with provider, device, package and system
 * info, and transfer methods for generic, message and exception events.
 */
package com.elvevan.android.push_lite.analytics.manager

import com.elvevan.android.push_lite.analytics.data.SystemInfo
import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.MessageEvent

public interface EventManager {
    public fun manageSettings(
        providerUid: String,
        deviceUid: String,
        deviceAddress: String,
        packageName: String,
        systemInfo: SystemInfo
    )

    public fun transferEvent(event: AnalyticsEvent)

    public fun transferMessageEvent(event:MessageEvent)

    public fun transferExceptionEvent(event: ExceptionEvent)

    /**
     * Takes the same identifiers as manageSettings, except deviceAddress, together with the
     * exception event.
     */
    public fun transferExceptionEventUnderRegistration(
        event: ExceptionEvent,
        providerUid: String,
        deviceUid: String,
        packageName: String,
        systemInfo: SystemInfo
    )
}
