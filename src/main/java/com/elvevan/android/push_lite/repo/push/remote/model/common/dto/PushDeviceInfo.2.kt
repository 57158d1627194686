package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import android.content.Context
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationManagerCompat

import com.elvevan.android.push_lite.repo.push.remote.model.common.CommonSystemInfo
import com.elvevan.android.push_lite.repo.push.remote.model.common.Platform
import com.elvevan.android.push_lite.utils.CommonUtils
import com.elvevan.android.push_lite.utils.checkPowerSaveMode
import com.elvevan.android.push_lite.utils.deviceModel
import com.elvevan.android.push_lite.utils.deviceName
import com.elvevan.android.push_lite.utils.getAppVersion
import com.elvevan.android.push_lite.utils.getAvailableMemory
import com.elvevan.android.push_lite.utils.timeZoneOffset

import org.json.JSONException

/**
 * Collects app, device and push details into one PushDeviceInfo. Only token parsing errors are
 * caught; failures in the other helper calls propagate. timeZoneOffset / 1000 uses integer
 * division, so 10800000 becomes 10800.
 */
fun buildPushDeviceInfo(
    context: Context, appPackagePostfix: String, pushToken: String, deviceUid: String,
    installationUid: String, providerUid: String
): PushDeviceInfo {
    val packageName = CommonUtils.getPackageName(context)
    // appPostfix is appended as given, so an empty postfix leaves the plain package name.
    val appInfo = packageName + appPackagePostfix
    val (osVerMajor, osVerMinor, osVerPatch) = CommonSystemInfo.getOsVersion()
    val currentLocale = CommonUtils.getCurrentLocale(context)
    // A token that fails to parse is logged and treated as having no addresses, instead of failing
    // the whole build.
    val addressMap = try {
        CommonUtils.pushAddressToMap(pushToken)
    } catch (e: JSONException) {
        Log.d("buildPushDeviceInfo", "pushAddressToMap exception: ", e)
        null
    }
    // pnsPushAddresses has no default and the adapter rejects null, so a parse failure or an empty
    // map gives an empty list, never null. Each map entry becomes one PnsPushAddressDto.
    val addresses = addressMap
        ?.takeIf { it.isNotEmpty() }
        ?.map { (pushNetworkMode, pushNetworkToken) ->
            PnsPushAddressDto(
                pushNetworkMode,
                pushNetworkToken
            )
        } ?: listOf()
    val memorySize = context.getAvailableMemory()
    val launcherInfo = CommonSystemInfo.getLauncherInfo(context)
    val systemServiceInfo = CommonSystemInfo.getSystemServiceInfo(context)
    val appVersion = context.getAppVersion(packageName)

    // permissions is left to the constructor default
    return PushDeviceInfo(
        appPackage = appInfo,
        appVersion = appVersion,
        providerUid = providerUid,
        deviceUid = deviceUid,
        installationUid = installationUid,
        osName = "Android ${Build.BOARD}",
        locale = currentLocale?.toString() ?: "",
        timeZoneUTCOffsetSecond = timeZoneOffset / 1000,
        memorySize = memorySize.toString(),
        apiLevel = Build.VERSION.SDK_INT,
        deviceModel = deviceModel,
        deviceName = deviceName,
        version = "3.10.1",
        osVersionMajor = osVerMajor,
        osVersionMinor = osVerMinor,
        osVersionPatch = osVerPatch,
        areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled(),
        isPowerSaveModeOn = context.checkPowerSaveMode(),
        pnsPushAddresses = addresses,
        platform = Platform.ANDROID.int,
        launcherName = launcherInfo.name,
        launcherVersion = launcherInfo.version,
        googlePlayVersion = systemServiceInfo.googlePlayVersion,
        huaweiApiVersion = systemServiceInfo.huaweiApiVersion,
        rustoreVersion = systemServiceInfo.rustoreVersion
    )
}
