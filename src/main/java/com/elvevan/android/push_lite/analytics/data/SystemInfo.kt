/*
 * Immutable record of device, OS, push-service and network details filled by getSystemInfo;
 * nullable fields hold values that may be unavailable.
 */
package com.elvevan.android.push_lite.analytics.data

data class SystemInfo(
    val osName: String,
    val osVersionMajor: Int,
    val osVersionMinor: Int,
    val osVersionPatch: Int,
    val deviceName: String,
    val deviceModel: String,
    val pushServices: Map<String, String>,
    val isDebuggable: Boolean?,
    val launcherName: String,
    val launcherVersion: String,
    val libVersion: String,
    val libRustoreVersion: String?,
    val libHuaweiVersion: String?,
    val networkType: String?,
    val signalStrength: String?,
) {
    companion object {
        /**
         * Placeholder instance: blank strings, zero versions, an empty map and nulls.
         */
        fun empty() = SystemInfo("", 0, 0, 0, "", "", emptyMap(),  null,"", "", "",null,null,null,null)
    }
}
