/*
 * Device-level flag for sending remote events, off unless set.
 */
package com.elvevan.android.push_lite.analytics.data.model

data class DeviceSettingsModel(
    val sendRemoteEvents: Boolean = false
)
