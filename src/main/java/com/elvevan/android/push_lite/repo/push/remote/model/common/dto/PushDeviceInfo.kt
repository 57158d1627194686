package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.elvevan.android.push_lite.repo.push.remote.model.legacy.DictEntry
import m7.k_2
import m7.m_2

/**
 * osName and pnsPushAddresses are the only parameters without defaults, so every construction must
 * supply them. The others fall back to null, 0 or false, and a 0 or false cannot be told apart
 * from a real value. Several property names differ from their annotation names
 * (areNotificationsEnabled is "notificationAlertAllowed", googlePlayVersion is "gmsVersion"), so
 * renaming a property leaves its annotation name unchanged.
 */
@m_2(generateAdapter = true)
data class PushDeviceInfo(
    @k_2(name = "appPackage")
    val appPackage: String? = null,
    @k_2(name = "appVersion")
    val appVersion: String? = null,
    @k_2(name = "providerUid")
    val providerUid: String? = null,
    @k_2(name = "deviceUid")
    val deviceUid: String? = null,
    @k_2(name = "installationUid")
    val installationUid: String? = null,
    @k_2(name = "osName")
    val osName: String,
    @k_2(name = "locale")
    val locale: String? = null,
    @k_2(name = "deviceModel")
    val deviceModel: String? = null,
    @k_2(name = "deviceName")
    val deviceName: String? = null,
    @k_2(name = "version")
    val version: String? = null,
    @k_2(name = "memorySize")
    val memorySize: String? = null,
    @k_2(name = "apiLevel")
    val apiLevel: Int = 0,
    @k_2(name = "timeZoneUTCOffsetSecond")
    val timeZoneUTCOffsetSecond: Int = 0,
    @k_2(name = "osVersionMajor")
    val osVersionMajor: Int = 0,
    @k_2(name = "osVersionMinor")
    val osVersionMinor: Int = 0,
    @k_2(name = "osVersionPatch")
    val osVersionPatch: Int = 0,
    @k_2(name = "notificationAlertAllowed")
    val areNotificationsEnabled: Boolean = false,
    @k_2(name = "isPowerSaveModeOn")
    val isPowerSaveModeOn: Boolean = false,
    @k_2(name = "pnsPushAddresses")
    val pnsPushAddresses: List<PnsPushAddressDto>,
    @k_2(name = "permissions")
    val permissions: List<DictEntry>? = null,
    @k_2(name = "platform")
    val platform: Int? = null,
    @k_2(name = "launcherBundle")
    val launcherName: String? = null,
    @k_2(name = "launcherVersion")
    val launcherVersion: String? = null,
    @k_2(name = "gmsVersion")
    val googlePlayVersion: String? = null,
    @k_2(name = "hmsVersion")
    val huaweiApiVersion: String? = null,
    @k_2(name = "rmsVersion")
    val rustoreVersion: String? = null,
)
