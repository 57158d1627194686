/*
 * Small helpers for device and app details and for push data. They cover a provider id built from
 * a package name, version and memory figures, device strings, a check for required push keys, and
 * JSON conversion of a push address map.
 */
package com.elvevan.android.push_lite.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Context.ACTIVITY_SERVICE
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Base64

import com.elvevan.android.push_lite.logger.Logger

import org.json.JSONObject

private val REQUIRED_PUSH_PARAMS = arrayOf("messageId", "serverMessageId", "chlSentAt")

/**
 * The Base64 step uses NO_WRAP, so the id contains no line breaks.
 */
fun generateProviderUid(packageName: String): String = Base64.encodeToString(
    Ascii85Utils.encode(packageName.toByteArray()).toByteArray(), Base64.NO_WRAP
)

/**
 * The result looks like "1.2 (12)", and is "0" when the package is unknown or no package info is
 * returned.
 */
fun getAppVersion(context: Context, packageName: String): String = try {
    val packageManager = context.packageManager
    val packageInfo = packageManager?.getPackageInfo(packageName, 0)
    if (packageInfo != null) {
        "${packageInfo.versionName} (${packageInfo.versionCode})"
    } else {
        "0"
    }
} catch (e: PackageManager.NameNotFoundException) {
    Logger.e("Unable to get app version %s", e.message)
    "0"
}

/**
 * Available memory in whole megabytes, truncated, so 3,221,225,472 bytes gives 3072. The result is
 * null if the lookup throws.
 */
fun getAvailableMemory(context: Context): Long? = try {
    val memoryInfo = ActivityManager.MemoryInfo()
    (context.getSystemService(ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
    (memoryInfo.availMem / (1024 * 1024))
} catch (e: Throwable) {
    Logger.e("Unable to get free memory size %s", e.message)
    null
}

@SuppressLint("HardwareIds")
fun getDeviceModel() = "${Build.MANUFACTURER} ${Build.MODEL}".replace("\"", "")

@SuppressLint("HardwareIds")
fun getDeviceName() = Build.USER.toString().replace("\"", "")

/**
 * True only when all three required keys are present; extra keys are ignored.
 */
fun isEdnaPush(message: Bundle): Boolean {
    return message.keySet().containsAll(REQUIRED_PUSH_PARAMS.toList())
}

fun pushAddressToJson(pnsPushAddress: Map<String, String>): String = JSONObject(pnsPushAddress).toString()
