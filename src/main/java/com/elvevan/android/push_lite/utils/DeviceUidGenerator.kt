/*
 * Derives a device uid once, at construction, as a hex SHA-1 of a device id plus the package name.
 * The device id is the Android ID, or the IMEI when the Android ID matches the collision constant.
 * It becomes a random UUID when neither is usable, and build properties are always appended. A
 * hash found in the collision set is replaced by a hash of a random UUID plus build properties.
 */
package com.elvevan.android.push_lite.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.elvevan.android.push_lite.logger.Logger
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.UUID

class DeviceUidGenerator(context: Context)  {

    val deviceUid: String

    init{
        Logger.d("Generating deviceUid")
        val deviceId = getDeviceId(context)

        val packageName = CommonUtils.getPackageName(context)
        var uid = hash(deviceId, packageName)

        // The replacement hash leaves out the package name and starts from a random UUID, so it
        // differs on every construction.
        if (getCollisionsSet().contains(uid)) {
            Logger.d("DeviceUid has collision.")
            Logger.d("Getting deviceId as randomUUID")
            val deviceId1 = UUID.randomUUID().toString() + Build.BRAND + Arrays.toString(Build.SUPPORTED_ABIS) + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT
            uid = hash(deviceId1)
        }
        deviceUid = uid

        Logger.d("Generated deviceUid: %s", deviceUid)
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
        )
        Logger.d("AndroidId: %s", androidId)

        val COLLISION_ANDROID_ID = "9774d56d682e549c"

        var imei: String? = null
        if (COLLISION_ANDROID_ID != androidId){
            Logger.d("Allowed android androidId")
        } else {
            Logger.d("Not allowed androidId")
            // The IMEI is read only on API 28 or lower and only with READ_PHONE_STATE granted.
            // Otherwise imei stays null and the id below falls back to a random UUID.
            if (Build.VERSION.SDK_INT <= 28) {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val readPhoneStatePermission = ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_PHONE_STATE
                )
                val hasReadPhoneStatePermission = PackageManager.PERMISSION_GRANTED == readPhoneStatePermission

                if (hasReadPhoneStatePermission) {
                    Logger.d("Getting  IMEI")
                    imei = telephonyManager.imei
                }
            }
        }

        // The IMEI replaces the Android ID only when the Android ID is the known collision value
        var deviceId: String? = if (COLLISION_ANDROID_ID != androidId) androidId else imei
        if (TextUtils.isEmpty(deviceId)) {
            Logger.d("Getting deviceId as randomUUID")
            deviceId = UUID.randomUUID().toString()
        }
        deviceId = deviceId + Build.BRAND + Arrays.toString(Build.SUPPORTED_ABIS) + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT

        Logger.d("DeviceId: %s", deviceId)
        return deviceId
    }

    companion object{
        fun getCollisionsSet(): Set<String> = setOf(
                "1d553b096821f0cc774abe4f918e06a2646c22a5",
                "5dd148fb8cfb016236f9daa920c5f4a8147dc9e4"
        )

        fun generateNewDeviceUuid():String{
            val deviceId = UUID.randomUUID().toString()
            val deviceUid = hash(deviceId)
            Logger.d("DeviceId: %s", deviceUid)
            return deviceUid
        }

        /**
         * Feeds each argument's UTF-8 bytes into one digest in order, so hash(a, b) equals the
         * hash of a concatenated with b.
         */
        fun hash(vararg s: String): String {
            try {
                val md = MessageDigest.getInstance("SHA1")
                for (string in s)
                    md.update(string.toByteArray(Charsets.UTF_8))
                // BigInteger reads the digest as signed, so a digest whose top bit is set gets a
                // leading minus sign. Leading zero digits are dropped, so the output is not always
                // 40 characters long.
                return BigInteger(md.digest()).toString(16)
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }
    }
}
