/*
 * Gathers device details without throwing: the home-screen launcher's package and version, the OS
 * release split into numbers, and the versions of three fixed service packages. Each public method
 * queries PackageManager or the build constants on its own, sharing no state, and turns failed
 * lookups into null or -1 fields. getLauncherInfo falls back to the private getSystemProperty,
 * which shells out to getprop, for launchers whose package starts with "com.miui".
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common

import com.elvevan.android.push_lite.logger.Logger

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object CommonSystemInfo {

    /**
     * Runs getprop as a child process and returns the first line it prints. A SecurityException or
     * IOException is logged as a warning and yields null, and use closes the reader once the line
     * is read.
     */
    private fun getSystemProperty(propName: String): String? {
        return try {
            val p = Runtime.getRuntime().exec("getprop $propName")
            BufferedReader(
                InputStreamReader(p.inputStream), 1024
            ).use { input -> input.readLine().toString() }
        } catch (ex: SecurityException) {
            Logger.w("Error on getting system property: ${ex.localizedMessage}")
            null
        } catch (ex: IOException) {
            Logger.w("Error on getting system property: ${ex.localizedMessage}")
            null
        }
    }

    fun getLauncherInfo(context: Context): LauncherInfo {
        val packageManager = context.packageManager
        var launcherName: String? = null
        var launcherVersion: String? = null
        if (packageManager != null) {
            val homeScreenIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            // Finds the activity that would handle a plain HOME intent. MATCH_DEFAULT_ONLY limits
            // the match to activities that accept the default category.
            val resolveInfo =
                packageManager.resolveActivity(homeScreenIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resolveInfo?.activityInfo != null) {
                launcherName = resolveInfo.activityInfo.packageName
                if (launcherName != null) {
                    // Launchers in this package family get their version from a system property
                    // instead of the package's versionName.
                    if (launcherName.startsWith("com.miui")) {
                        launcherVersion = getSystemProperty("ro.miui.ui.version.name")
                    } else {
                        // An unknown package is only logged, so launcherName stays set while
                        // launcherVersion stays null.
                        try {
                            val packageInfo = packageManager.getPackageInfo(
                                launcherName,
                                0
                            )
                            launcherVersion = packageInfo.versionName
                        } catch (e: PackageManager.NameNotFoundException) {
                            Logger.w(e.message)
                        }
                    }
                }
            }
        }
        return LauncherInfo(name = launcherName, version = launcherVersion)
    }

    /**
     * Splits Build.VERSION.RELEASE on dots into at most three numbers, with -1 for each part that
     * is absent or unparsed. For example, "8.1.0" gives (8, 1, 0) and "14" gives (14, -1, -1). A
     * non-numeric part stops parsing there, keeping earlier parts, so "13.x" gives (13, -1, -1).
     */
    fun getOsVersion(): Triple<Int, Int, Int> {
        var major = -1
        var minor = -1
        var revision = -1
        try {
            val versions = Build.VERSION.RELEASE.split(".")
            if (versions.isNotEmpty()) {
                major = versions[0].toInt()
            }
            if (versions.size > 1) {
                minor = versions[1].toInt()
            }
            if (versions.size > 2) {
                revision = versions[2].toInt()
            }
        } catch (e: NumberFormatException) {
            // do nothing
        }
        return Triple(major, minor, revision)
    }

    fun getSystemServiceInfo(context: Context): SystemServiceInfo {
        val packageManager = context.packageManager
        var googlePlayServiceVersion: String? = null
        try {
            val packageInfo = packageManager.getPackageInfo("com.google.android.gms", 0)
            var versionCode: Long
            // longVersionCode exists only from API 28. Older releases read the deprecated int
            // versionCode, widened to Long so both branches give the same string form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                versionCode = packageInfo.versionCode.toLong()
            }
            googlePlayServiceVersion = versionCode.toString()
        } catch (nnfe: PackageManager.NameNotFoundException) {
            Logger.d("Can't get Google Play Service version: $nnfe")
        }
        // Each lookup has its own try, so a missing package nulls only its own field. This lookup
        // and the next report versionName, unlike the version code above.
        var hmsVersionName: String? = null
        try {
            val packageInfo = packageManager.getPackageInfo("com.huawei.hwid", 0)
            hmsVersionName = packageInfo.versionName
        } catch (nnfe: PackageManager.NameNotFoundException) {
            Logger.d("Can't get Huawei api service version: $nnfe")
        }
        var rustoreVersionName: String? = null
        try {
            val packageInfo = packageManager.getPackageInfo("ru.vk.store", 0)
            rustoreVersionName = packageInfo.versionName
        } catch (nnfe: PackageManager.NameNotFoundException) {
            Logger.d("Can't get Rustore api service version: $nnfe")
        }
        return SystemServiceInfo(
            googlePlayVersion = googlePlayServiceVersion,
            huaweiApiVersion = hmsVersionName,
            rustoreVersion = rustoreVersionName
        )
    }
}
