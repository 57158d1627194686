/*
 * Holds compile-time string constants: key names for device, OS, app, network and library version
 * fields, a fixed platform value of "android", and three further names kept apart from the keys.
 */
package com.elvevan.android.push_lite.analytics.jsontools

internal object SentryNames {
    const val DEVICE_UID: String = "deviceUid"
    const val DEVICE_MODEL: String = "deviceModel"
    const val OS_NAME: String = "osName"
    const val OS_VERSION_MAJOR: String = "osVersionMajor"
    const val OS_VERSION_MINOR: String = "osVersionMinor"
    const val OS_VERSION_PATCH: String = "osVersionPatch"
    const val PLATFORM: String = "platform"
    /**
     * This is a value, not a key, and is paired with the PLATFORM name.
     */
    const val PLATFORM_VALUE: String = "android"
    const val APP_PACKAGE: String = "appPackage"
    const val SIGNAL_STRENGTH: String = "signalStrength"
    const val DEVICE_NAME: String = "deviceName"
    const val LIB_VERSION: String = "libVersion"
    const val LIB_RUSTORE_VERSION: String = "libRustoreVersion"
    const val IS_DEBUGGABLE: String = "isDebuggable"
    const val GOOGLE_PLAY_VERSION: String = "googlePlayVersion"
    const val LAUNCHER_VERSION: String = "launcherVersion"
    const val NETWORK_TYPE: String = "networkType"
    const val LAUNCHER_BUNDLE: String = "launcherBundle"
    const val RUSTORE_API_VERSION: String = "rustoreApiVersion"
    const val LIB_HUAWEI_VERSION: String = "libHuaweiVersion"
    const val HUAWEI_API_VERSION: String = "huaweiApiVersion"
    const val DEVICE_ADDRESS: String = "deviceAddress"

    /**
     * Being const, these strings are inlined into callers, so changing one needs dependent code
     * recompiled.
     */
    const val GENERIC = "generic"
    const val FUNCTION = "function"
    const val CLASS = "class"
}
