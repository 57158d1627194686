/*
 * Decides whether the device is in a battery-saving state that the app is not exempt from. The
 * power-save check starts from the stock PowerManager flag. On Huawei, Xiaomi, Samsung and HTC
 * devices it replaces that flag with a reading of a vendor-specific system setting. Each vendor
 * reader falls back to the stock flag when its setting is missing.
 */
package com.elvevan.android.push_lite.utils

import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

/**
 * True only when power save is on and the app is not exempted from battery optimizations, so an
 * exempt app reports false even in power save mode.
 */
internal fun checkPowerSaveMode(context: Context) =
    isPowerSaveMode(context) && !isIgnoringBatteryOptimize(context)

/**
 * A missing PowerManager counts as not exempt.
 */
private fun isIgnoringBatteryOptimize(context: Context) =
    (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)
        ?.isIgnoringBatteryOptimizations(context.packageName)
        ?: false

private fun isPowerSaveMode(context: Context): Boolean {
    var ret = isPowerSaveModeAndroid(context)
    val manufacturer = Build.MANUFACTURER

    // Manufacturer prefixes are matched ignoring case, so "HUAWEI" and "huawei" both select the
    // Huawei reader, while other makers keep the stock result.
    if (manufacturer.startsWith("Huawei", ignoreCase = true)) {
        ret = isPowerSaveModeHuawei(context)
    } else if (manufacturer.startsWith("Xiaomi", ignoreCase = true)) {
        ret = isPowerSaveModeXiaomi(context)
    } else if (manufacturer.startsWith("Samsung", ignoreCase = true)) {
        ret = isPowerSaveModeSamsung(context)
    } else if (manufacturer.startsWith("HTC", ignoreCase = true)) {
        ret = isPowerSaveModeHTC(context)
    }
    return ret
}

private fun isPowerSaveModeAndroid(context: Context): Boolean {
    return (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode ?: false
}

private fun isPowerSaveModeHTC(context: Context): Boolean {
    var ret = true
    // A missing setting throws SettingNotFoundException, which routes to the stock flag rather
    // than keeping the initial true.
    try {
        ret = Settings.System.getInt(context.contentResolver, "user_powersaver_enable") == 1
    } catch (se: Settings.SettingNotFoundException) {
        ret = isPowerSaveModeAndroid(context)
    }
    return ret
}

private fun isPowerSaveModeHuawei(context: Context): Boolean {
    var ret = true
    try {
        ret = Settings.System.getInt(context.contentResolver, "SmartModeStatus") == 4
    } catch (se: Settings.SettingNotFoundException) {
        ret = isPowerSaveModeAndroid(context)
    }
    return ret
}

private fun isPowerSaveModeSamsung(context: Context): Boolean {
    var psmSwitch = 0
    var powersavingSwitch = 0
    try {
        psmSwitch = Settings.System.getInt(context.contentResolver, "psm_switch")
    } catch (se: Settings.SettingNotFoundException) {
    }

    try {
        powersavingSwitch = Settings.System.getInt(context.contentResolver, "powersaving_switch")
    } catch (se: Settings.SettingNotFoundException) {
    }

    // Missing keys stay 0, so the stock flag is used only when neither setting is non-zero. For
    // example, psm_switch 2 with powersaving_switch 0 gives false without asking PowerManager.
    return if (psmSwitch == 0 && powersavingSwitch == 0) {
        isPowerSaveModeAndroid(context)
    } else {
        psmSwitch == 1 || powersavingSwitch == 1
    }
}

private fun isPowerSaveModeXiaomi(context: Context): Boolean {
    var ret = true
    try {
        ret = Settings.System.getInt(context.contentResolver, "POWER_SAVE_MODE_OPEN") == 1
    } catch (se: Settings.SettingNotFoundException) {
        ret = isPowerSaveModeAndroid(context)
    }
    return ret
}
