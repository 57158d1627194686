/*
 * Identifies a device for push delivery; empty() gives a blank value with every string empty and
 * platform zero.
 */
package com.elvevan.android.push_lite.analytics.data.model

data class PushDeviceInfoModel(
    val appPackage: String,
    val providerUid: String,
    val deviceUid: String,
    val deviceAddress: String,
    val platform: Int
) {
    companion object {
        fun empty() = PushDeviceInfoModel("", "", "", "", 0)
    }
}
