/*
 * Builds a SystemInfo snapshot of the device for analytics, with getSystemInfo as the only public
 * function. It gathers OS version parts, device name and model, the debuggable flag, launcher
 * details, push-service and library versions, the network transport and a signal-strength reading.
 * Each private helper checks its own runtime permissions and returns a descriptive string or null
 * instead of failing. getNetworkType passes work to getTransport, while getSignalStrength picks a
 * source by granted permissions and API level. No state is shared, and every call queries the
 * system services again.
 */
package com.elvevan.android.push_lite.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthWcdma
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat as ContextPermissions

import com.elvevan.android.push_lite.analytics.data.SystemInfo
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.remote.model.common.CommonSystemInfo
import com.elvevan.android.push_lite.utils.getDeviceModel
import com.elvevan.android.push_lite.utils.getDeviceName

@SuppressLint("MissingPermission")
private fun getNetworkType(context: Context): String {

    // Without ACCESS_NETWORK_STATE this message is stored as the network type in place of a
    // transport name.
    if (ContextPermissions.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") !=
        PackageManager.PERMISSION_GRANTED
    ) {
        return "Permission not granted"
    }
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // getTransport reads activeNetwork, which relies on the ACCESS_NETWORK_STATE check above.
    return getTransport(context)
}

@SuppressLint("MissingPermission")
private fun getSignalStrength(context: Context): String? {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // When both phone-state and fine-location permissions are granted, per-cell dBm is used; the
    // helper checks only fine location again.
    if (ContextPermissions.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED &&
        ContextPermissions.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
    ) {
        return getSignalStrengthTelMenRequirePermission(context)
    } else {

        // On Q and later this branch returns on every path, so the P branch below runs only on API
        // 28 and the legacy code only runs below P.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextPermissions.checkSelfPermission(
                    context,
                    "android.permission.ACCESS_NETWORK_STATE"
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }

            val network = connectivityManager.activeNetwork ?: return "Network doesn't active"
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(network) ?: return "Network data is null"

            // Int.MIN_VALUE means the transport reports no signal strength, so ask telephony for a level
            return if (networkCapabilities.signalStrength == Int.MIN_VALUE) {
                // The level runs from 0 to 4; if telephony reports no signal strength, the safe
                // call puts the text "null" into the string.
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                "Level = ${telephonyManager.signalStrength?.level} of 4"
            } else {
                // Any other value is returned unchanged as text.
                networkCapabilities.signalStrength.toString()
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            return telephonyManager.signalStrength.toString()
        }

        // Only API levels below P reach this legacy ConnectivityManager path.
        if (ContextPermissions.checkSelfPermission(context,"android.permission.ACCESS_NETWORK_STATE") !=
            PackageManager.PERMISSION_GRANTED
        )
            return null

        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        var signal = ""
        if (activeNetworkInfo != null &&
            activeNetworkInfo.isConnectedOrConnecting
        ) {
            when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> {
                    val wifiManager = context.applicationContext.getSystemService(android.app.Service.WIFI_SERVICE) as WifiManager
                    val wifiInfo = wifiManager.connectionInfo
                    // With 5 levels the result runs from 0 to 4.
                    val level = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
                    signal = level.toString()
                }

                ConnectivityManager.TYPE_MOBILE -> {

                    val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    val extraInfo = networkInfo?.extraInfo

                    // If extraInfo is null, concatenation gives "MOBILE_UNKNOWN_SIGNAL Extra:
                    // null".
                    signal = "MOBILE_UNKNOWN_SIGNAL" + " Extra: " + extraInfo
                }
                else -> signal = "UNKNOWN_SIGNAL"
            }
        } else signal = "No connection"

        return signal
    }
}

@SuppressLint("MissingPermission")
private fun getSignalStrengthTelMenRequirePermission(context: Context): String? {
    if (ContextPermissions.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") !=
        PackageManager.PERMISSION_GRANTED
    ) {
        return null
    }
    val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val cellInfoList = telephonyManager.allCellInfo
    // A null list counts as size 0, so the loop is skipped and null is returned.
    val cellInfoCount = cellInfoList?.size ?: 0

    var dBM: String? = null
    // Each registered cell overwrites dBM, so the last registered cell of a matched type wins. For
    // example, a registered LTE cell at index 0 and a GSM cell at index 2 report the GSM dBm.
    // Unregistered cells and other cell types are skipped.
    for (i in 0 until cellInfoCount) {
        if (cellInfoList[i].isRegistered) {
            if (cellInfoList[i] is CellInfoWcdma) {
                val cellInfoWcdma = cellInfoList[i] as CellInfoWcdma
                val cellSignalStrengthWcdma: CellSignalStrengthWcdma =
                    cellInfoWcdma.cellSignalStrength
                dBM = cellSignalStrengthWcdma.dbm.toString()
            } else if (cellInfoList[i] is CellInfoGsm) {
                val cellInfoGsm = cellInfoList[i] as CellInfoGsm
                val cellSignalStrengthGsm: CellSignalStrengthGsm =
                    cellInfoGsm.cellSignalStrength
                dBM = cellSignalStrengthGsm.dbm.toString()
            } else if (cellInfoList[i] is CellInfoLte) {
                val cellInfoLte = cellInfoList[i] as CellInfoLte
                val cellSignalStrengthLte: CellSignalStrengthLte =
                    cellInfoLte.cellSignalStrength
                dBM = cellSignalStrengthLte.dbm.toString()
            } else if (cellInfoList[i] is CellInfoCdma) {
                val cellInfoCdma = cellInfoList[i] as CellInfoCdma
                val cellSignalStrengthCdma: CellSignalStrengthCdma =
                    cellInfoCdma.cellSignalStrength
                dBM = cellSignalStrengthCdma.dbm.toString()
            }
        }
    }

    // Null when no registered WCDMA, GSM, LTE or CDMA cell was found.
    return dBM
}

/**
 * Assembles the SystemInfo that goes to analytics, using the configuration only to read the
 * versions of the "rcm" and "hcm" push clients, which are null when no such client exists.
 */
fun getSystemInfo(
    context: Context,
    configuration: Configuration,
): SystemInfo {
    val systemServices = mutableMapOf<String, String>()
    val commonSystemInfo = CommonSystemInfo.getSystemServiceInfo(context)
    val gmsVersion = commonSystemInfo.googlePlayVersion
    // Only non-null versions are added, so a service that is not present has no key in the map.
    gmsVersion?.let { systemServices["googlePlayVersion"] = it }
    val hmsVersion = commonSystemInfo.huaweiApiVersion
    hmsVersion?.let { systemServices["huaweiApiVersion"] = it }
    val rustoreVersion = commonSystemInfo.rustoreVersion
    rustoreVersion?.let { systemServices["rustoreApiVersion"] = it }

    // Bit test on the application flags: a non-zero result means FLAG_DEBUGGABLE is set.
    val isDebuggable: Boolean = (0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
    // Falls back to getDeviceName when the global setting has no device name.
    val deviceName = Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
        ?: getDeviceName()
    // The OS version is split into three parts, which fill the major, minor and patch fields.
    val (major, minor, patch) = CommonSystemInfo.getOsVersion()
    val launcherInfo = CommonSystemInfo.getLauncherInfo(context)

    return SystemInfo(
        osName = "Android ${Build.VERSION.RELEASE}",
        osVersionMajor = major,
        osVersionMinor = minor,
        osVersionPatch = patch,
        deviceName = deviceName,
        deviceModel = getDeviceModel(),
        pushServices = systemServices,
        isDebuggable = isDebuggable,
        launcherName = launcherInfo.name ?: "UNKNOWN",
        launcherVersion = launcherInfo.version ?: "UNKNOWN",
        libVersion = "3.10.1",
        libRustoreVersion = configuration.getPushClient("rcm")?.getLibVersion(),
        libHuaweiVersion = configuration.getPushClient("hcm")?.getLibVersion(),
        networkType = getNetworkType(context),
        signalStrength = try {
            // Any exception from the signal lookup becomes "Exception: …" text, so getSystemInfo
            // still returns; getNetworkType is not wrapped in this way.
            getSignalStrength(context)
        } catch (e: Exception) {
            "Exception: $e"
        },
    )
}
@SuppressLint("MissingPermission")
private fun getTransport(context: Context): String {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, the message takes the place of a transport name.
    val network = connectivityManager.activeNetwork ?: return "Network doesn't active"
    val networkCapabilities =
        connectivityManager.getNetworkCapabilities(network) ?: return "Network data is null"

    // The checks run in this order, so a network with several transports reports the first one
    // that matches.
    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
            "TRANSPORT_WIFI"

        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
            "TRANSPORT_CELLULAR"

        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
            "TRANSPORT_ETHERNET"

        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ->
            "TRANSPORT_BLUETOOTH"

        else -> "TRANSPORT_UNKNOWN"
    }
}
