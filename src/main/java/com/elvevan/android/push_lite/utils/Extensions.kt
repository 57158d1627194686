/*
 * Context extensions that read the manifest meta-data Bundle and look up a string resource by
 * name, plus the default time zone's raw offset.
 */
package com.elvevan.android.push_lite.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.elvevan.android.push_lite.exception.MetaConfigurationException
import java.util.TimeZone

fun Context.getMetaData(): Bundle {
    val metaData: Bundle?
    try {
        val ai: ApplicationInfo = packageManager.getApplicationInfo(
            packageName, PackageManager.GET_META_DATA
        )
        metaData = ai.metaData
    } catch (e: PackageManager.NameNotFoundException) {
        throw MetaConfigurationException("Meta data not found in manifest ${e.localizedMessage}")
    }
    // A missing package and a manifest without meta-data both raise MetaConfigurationException, so
    // callers never receive null.
    return metaData ?: throw MetaConfigurationException("Meta data not found in manifest")
}

fun Context.getStringResourceByName(resName: String?): String {
    val packageName = packageName
    val resId = resources.getIdentifier(resName, "string", packageName)
    return getString(resId)
}

fun getTimeZoneOffset(): Int {
    // rawOffset is in milliseconds and ignores daylight saving.
    return TimeZone.getDefault().rawOffset
}
