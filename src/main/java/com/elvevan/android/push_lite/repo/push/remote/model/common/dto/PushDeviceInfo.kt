/*
 * Defines the JSON device payload for push registration and a builder that fills it from the
 * running device. buildPushDeviceInfo reads values from CommonUtils, CommonSystemInfo and the
 * utils helpers. It turns the push token string into a list of address DTOs and passes everything
 * to the data class constructor. Moshi's generated adapter writes each property under the key in
 * its @Json annotation, and some keys differ from the property names.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.elvevan.android.push_lite.repo.push.remote.model.common.CommonSystemInfo
import com.elvevan.android.push_lite.repo.push.remote.model.common.Platform
import com.elvevan.android.push_lite.repo.push.remote.model.legacy.DictEntry
import com.elvevan.android.push_lite.utils.CommonUtils
import com.elvevan.android.push_lite.utils.checkPowerSaveMode
import com.elvevan.android.push_lite.utils.getDeviceModel
import com.elvevan.android.push_lite.utils.getDeviceName
import com.elvevan.android.push_lite.utils.getAppVersion
import com.elvevan.android.push_lite.utils.getAvailableMemory
import com.elvevan.android.push_lite.utils.getTimeZoneOffset
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONException

@JsonClass(generateAdapter = true)
data class PushDeviceInfo(
    @Json(name = "appPackage")
    val appPackage: String? = null,
    @Json(name = "appVersion")
    val appVersion: String? = null,
    @Json(name = "providerUid")
    val providerUid: String? = null,
    @Json(name = "deviceUid")
    val deviceUid: String? = null,
    @Json(name = "installationUid")
    val installationUid: String? = null,
    @Json(name = "osName")
    val osName: String,
    @Json(name = "locale")
    val locale: String? = null,
    @Json(name = "deviceModel")
    val deviceModel: String? = null,
    @Json(name = "deviceName")
    val deviceName: String? = null,
    @Json(name = "version")
    val version: String? = null,
    @Json(name = "memorySize")
    val memorySize: String? = null,
    @Json(name = "apiLevel")
    val apiLevel: Int = 0,
    @Json(name = "timeZoneUTCOffsetSecond")
    val timeZoneUTCOffsetSecond: Int = 0,
    @Json(name = "osVersionMajor")
    val osVersionMajor: Int = 0,
    @Json(name = "osVersionMinor")
    val osVersionMinor: Int = 0,
    @Json(name = "osVersionPatch")
    val osVersionPatch: Int = 0,
    @Json(name = "notificationAlertAllowed")
    val areNotificationsEnabled: Boolean = false,
    @Json(name = "isPowerSaveModeOn")
    val isPowerSaveModeOn: Boolean = false,
    @Json(name = "pnsPushAddresses")
    val pnsPushAddresses: List<PnsPushAddressDto>,
    @Json(name = "permissions")
    val permissions: List<DictEntry?>? = null,
    @Json(name = "platform")
    val platform: Int? = null,
    @Json(name = "launcherBundle")
    val launcherName: String? = null,
    @Json(name = "launcherVersion")
    val launcherVersion: String? = null,
    @Json(name = "gmsVersion")
    val googlePlayVersion: String? = null,
    @Json(name = "hmsVersion")
    val huaweiApiVersion: String? = null,
    @Json(name = "rmsVersion")
    val rustoreVersion: String? = null,
)

/**
 * Collects app, device and push details into one PushDeviceInfo. Only token parsing errors are
 * caught; failures in the other helper calls propagate. getTimeZoneOffset() / 1000 uses integer
 * division, so 10800000 becomes 10800.
 */
fun buildPushDeviceInfo(
    context: Context, appPackagePostfix: String, pushToken: String?, deviceUid: String,
    installationUid: String, providerUid: String
): PushDeviceInfo {
    val packageName = CommonUtils.getPackageName(context)
    // The postfix is appended with no separator, so "com.app" with "_test" gives "com.app_test",
    // and an empty postfix leaves the name unchanged.
    val appInfo = packageName + appPackagePostfix
    // The destructuring takes the first three components in order as major, minor and patch.
    val (osVerMajor, osVerMinor, osVerPatch) = CommonSystemInfo.getOsVersion()
    val currentLocale = CommonUtils.getCurrentLocale(context)
    // A null token skips parsing and yields a null map, the same result as a JSONException.
    val addressMap = try {
        pushToken?.let { CommonUtils.pushAddressToMap(it) }
    } catch (e: JSONException) {
        // The error is only logged at debug level, so the payload is still built, just with no
        // push addresses.
        Log.d("buildPushDeviceInfo", "pushAddressToMap exception: ", e)
        null
    }
    // Each map entry becomes one PnsPushAddressDto, with the key as the network mode and the value
    // as its token. A null or empty map falls through to an empty list, so pnsPushAddresses is
    // never null even when no token was given.
    val addresses = addressMap
        ?.takeIf { it.isNotEmpty() }
        ?.map { (pushNetworkMode, pushNetworkToken) ->
            PnsPushAddressDto(
                pushNetworkMode,
                pushNetworkToken
            )
        } ?: listOf()
    // The value is sent as its toString() form, since the DTO field is a String.
    val memorySize = getAvailableMemory(context)
    val launcherInfo = CommonSystemInfo.getLauncherInfo(context)
    val systemServiceInfo = CommonSystemInfo.getSystemServiceInfo(context)
    // The bare package name is used here, not appInfo with the postfix, so the lookup does not
    // depend on appPackagePostfix.
    val appVersion = getAppVersion(context, packageName)

    // permissions is left to the constructor default
    return PushDeviceInfo(
        appPackage = appInfo,
        appVersion = appVersion,
        providerUid = providerUid,
        deviceUid = deviceUid,
        installationUid = installationUid,
        osName = "Android ${Build.VERSION.RELEASE}",
        locale = currentLocale?.toString() ?: "",
        timeZoneUTCOffsetSecond = getTimeZoneOffset() / 1000,
        memorySize = memorySize.toString(),
        apiLevel = Build.VERSION.SDK_INT,
        deviceModel = getDeviceModel(),
        deviceName = getDeviceName(),
        version = "3.10.1",
        osVersionMajor = osVerMajor,
        osVersionMinor = osVerMinor,
        osVersionPatch = osVerPatch,
        areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled(),
        isPowerSaveModeOn = checkPowerSaveMode(context),
        pnsPushAddresses = addresses,
        platform = Platform.ANDROID.int,
        launcherName = launcherInfo.name,
        launcherVersion = launcherInfo.version,
        googlePlayVersion = systemServiceInfo.googlePlayVersion,
        huaweiApiVersion = systemServiceInfo.huaweiApiVersion,
        rustoreVersion = systemServiceInfo.rustoreVersion
    )
}
