/*
 * Converts PushDeviceInfo to and from a JSON object with Moshi, mapping 26 JSON keys onto
 * constructor arguments, several under different property names. fromJson reads keys in any order
 * through a name table and hands each value to a per-type child adapter. A bitmask records which
 * fields that have constructor defaults were seen, and the mask then chooses between a direct
 * constructor call and a reflective call of the default-argument constructor, which is cached in a
 * volatile field. toJson writes each property back under the same keys in a fixed order. osName
 * and pnsPushAddresses must be present and non-null, while the other non-null primitives only
 * reject an explicit JSON null.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.elvevan.android.push_lite.repo.push.remote.model.legacy.DictEntry

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Child adapters are resolved from the given Moshi once, at construction, and reused for every
 * read and write through this instance.
 */
class PushDeviceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushDeviceInfo>() {

    /**
     * The order of names is the contract with fromJson's when: selectName returns the position in
     * this list, e.g. "osName" is 5 and "rmsVersion" is 25. For defaulted fields, that position
     * also fixes the mask bit (1 shl index), so inserting a key shifts every branch and every bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appPackage",
        "appVersion",
        "providerUid",
        "deviceUid",
        "installationUid",
        "osName",
        "locale",
        "deviceModel",
        "deviceName",
        "version",
        "memorySize",
        "apiLevel",
        "timeZoneUTCOffsetSecond",
        "osVersionMajor",
        "osVersionMinor",
        "osVersionPatch",
        "notificationAlertAllowed",
        "isPowerSaveModeOn",
        "pnsPushAddresses",
        "permissions",
        "platform",
        "launcherBundle",
        "launcherVersion",
        "gmsVersion",
        "hmsVersion",
        "rmsVersion")

    /**
     * One nullable String adapter is shared by all nullable string fields, even though it is
     * looked up under appPackage.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appPackage")

    /**
     * Non-null string adapter used only for osName; fromJson turns a JSON null from it into
     * unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "osName")

    /**
     * Primitive int adapter shared by the five Int fields; fromJson null-checks each result
     * itself.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "apiLevel")

    /**
     * Looked up under the property name areNotificationsEnabled, while the JSON key is
     * notificationAlertAllowed; it serves both Boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "areNotificationsEnabled")

    /**
     * The list itself is non-null, so a JSON null for pnsPushAddresses makes fromJson throw.
     */
    private val listOfPnsPushAddressDtoAdapter: JsonAdapter<List<PnsPushAddressDto>> =
        moshi.adapter(newParameterizedType(List::class.java, PnsPushAddressDto::class.java),
            emptySet(), "pnsPushAddresses")

    /**
     * Both the list and its elements may be null; an explicit null still counts as present and
     * overrides the constructor default.
     */
    private val nullableListOfNullableDictEntryAdapter: JsonAdapter<List<DictEntry?>?> =
        moshi.adapter(newParameterizedType(List::class.java, DictEntry::class.java),
            emptySet(), "permissions")

    /**
     * A boxed Int lets platform carry null, matching Int::class.javaObjectType in the reflective
     * constructor signature.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "platform")

    @Volatile
    private var constructorRef: Constructor<PushDeviceInfo>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PushDeviceInfo").append(')')
    }

    @Suppress("LocalVariableName",
        "UNCHECKED_CAST",
        "REDUNDANT_ELSE_IN_WHEN",
        "NOTHING_TO_INLINE")
    override fun fromJson(reader: JsonReader): PushDeviceInfo {
        var appPackage: String? = null
        var appVersion: String? = null
        var providerUid: String? = null
        var deviceUid: String? = null
        var installationUid: String? = null
        var osName: String? = null
        var locale: String? = null
        var deviceModel: String? = null
        var deviceName: String? = null
        var api_version: String? = null
        var memorySize: String? = null
        // The Int and Boolean locals start at 0 and false rather than null because the reflective
        // path passes them positionally into primitive parameters, where null cannot be unboxed.
        // The constructor ignores these placeholders whenever the field's mask bit is still set.
        var apiLevel: Int? = 0
        var timeZoneUTCOffsetSecond: Int? = 0
        var osVersionMajor: Int? = 0
        var osVersionMinor: Int? = 0
        var osVersionPatch: Int? = 0
        var notificationAlertAllowed: Boolean? = false
        var isPowerSaveModeOn: Boolean? = false
        var pnsPushAddresses: List<PnsPushAddressDto>? = null
        var permissions: List<DictEntry?>? = null
        var platform: Int? = null
        var launcherBundle: String? = null
        var launcherVersion: String? = null
        var gmsVersion: String? = null
        var hmsVersion: String? = null
        var rmsVersion: String? = null
        // -1 has all 32 bits set. Each read of a defaulted field clears the bit at its options
        // index, so a bit still set afterwards means that key was absent. Reading appVersion
        // (index 1), for example, clears 0x2 and leaves 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value skipped, so unmapped keys are
                    // tolerated and do not raise an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appPackage = nullableStringAdapter.fromJson(reader)
                    // Presence, not value, clears the bit: an explicit JSON null stores null and
                    // replaces the default. A repeated key overwrites the earlier value, and its
                    // bit is already clear.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    providerUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    deviceUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    installationUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // No mask bit is cleared here, because osName has no default. Bit 5 stays set
                    // and is part of the expected mask, and an absent key is caught after the loop
                    // by missingProperty.
                    osName = stringAdapter.fromJson(reader)
                    if (osName == null) {
                        throw unexpectedNull("osName",
                            "osName",
                            reader)
                    }
                }
                6 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    deviceModel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    api_version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    memorySize = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    // An explicit null raises unexpectedNull, naming the property and the JSON
                    // key. An absent key instead leaves the placeholder 0 and the bit set, so the
                    // default applies.
                    apiLevel = intAdapter.fromJson(reader)
                    if (apiLevel == null) {
                        throw unexpectedNull("apiLevel",
                            "apiLevel",
                            reader)
                    }
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    timeZoneUTCOffsetSecond = intAdapter.fromJson(reader)
                    if (timeZoneUTCOffsetSecond == null) {
                        throw unexpectedNull("timeZoneUTCOffsetSecond", "timeZoneUTCOffsetSecond",
                            reader)
                    }
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    osVersionMajor = intAdapter.fromJson(reader)
                    if (osVersionMajor == null) {
                        throw unexpectedNull("osVersionMajor", "osVersionMajor",
                            reader)
                    }
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    osVersionMinor = intAdapter.fromJson(reader)
                    if (osVersionMinor == null) {
                        throw unexpectedNull("osVersionMinor", "osVersionMinor",
                            reader)
                    }
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    osVersionPatch = intAdapter.fromJson(reader)
                    if (osVersionPatch == null) {
                        throw unexpectedNull("osVersionPatch",
                            "osVersionPatch", reader)
                    }
                    // From bit 15 onward the mask is written as its complement, because 0xffff7fff
                    // exceeds Int.MAX_VALUE and needs toInt(). It equals 0x00008000.inv(), which
                    // clears bit 15.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    notificationAlertAllowed = booleanAdapter.fromJson(reader)
                    if (notificationAlertAllowed == null) {
                        // The error names the property areNotificationsEnabled and the JSON key
                        // notificationAlertAllowed, which differ.
                        throw unexpectedNull("areNotificationsEnabled", "notificationAlertAllowed", reader)
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    isPowerSaveModeOn = booleanAdapter.fromJson(reader)
                    if (isPowerSaveModeOn == null) {
                        throw unexpectedNull("isPowerSaveModeOn", "isPowerSaveModeOn", reader)
                    }
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // As with osName, bit 18 is never cleared; absence is reported after the loop.
                    pnsPushAddresses = listOfPnsPushAddressDtoAdapter.fromJson(reader)
                    if (pnsPushAddresses == null) {
                        throw unexpectedNull("pnsPushAddresses", "pnsPushAddresses", reader)

                    }
                }
                19 -> {
                    permissions = nullableListOfNullableDictEntryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    platform = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    launcherBundle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    launcherVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    gmsVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    hmsVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    rmsVersion = nullableStringAdapter.fromJson(reader)
                    // Bit 25 is the highest field bit, so bits 26–31 are never touched and stay
                    // set.
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfc040020 is bits 26–31 plus bit 18 (pnsPushAddresses) and bit 5 (osName), exactly the
        // bits no branch clears. Equality therefore means all 24 defaulted keys were read. If only
        // rmsVersion is absent, for example, bit 25 stays set, the mask is 0xfe040020, and the
        // reflective branch runs.
        return if (mask0 == 0xfc040020.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (osName == null) {
                // A required key can still be missing even when every defaulted key was read. The
                // !! on the primitives below cannot fail here, since each cleared bit means a
                // non-null value was stored.
                throw missingProperty("osName", "osName", reader)
            }
            PushDeviceInfo(
                appPackage = appPackage,
                appVersion = appVersion,
                providerUid = providerUid,
                deviceUid = deviceUid,
                installationUid = installationUid,
                osName = osName,
                locale = locale,
                deviceModel = deviceModel,
                deviceName = deviceName,
                version = api_version,
                memorySize = memorySize,
                apiLevel = apiLevel!!,
                timeZoneUTCOffsetSecond = timeZoneUTCOffsetSecond!!,
                osVersionMajor = osVersionMajor!!,
                osVersionMinor = osVersionMinor!!,
                osVersionPatch = osVersionPatch!!,
                areNotificationsEnabled = notificationAlertAllowed!!,
                isPowerSaveModeOn = isPowerSaveModeOn!!,
                pnsPushAddresses = pnsPushAddresses ?: throw missingProperty("pnsPushAddresses", "pnsPushAddresses", reader),
                permissions = permissions,
                platform = platform,
                launcherName = launcherBundle,
                launcherVersion = launcherVersion,
                googlePlayVersion = gmsVersion,
                huaweiApiVersion = hmsVersion,
                rustoreVersion = rmsVersion
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which will apply defaults
            @Suppress("DEPRECATION")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list is the 26 property types in declaration order, then an Int
                // for the mask, then the marker class, for 28 in all. Any change to
                // PushDeviceInfo's constructor must be mirrored here, or getDeclaredConstructor
                // throws NoSuchMethodException.
                localConstructor = PushDeviceInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Caching means the reflective lookup happens once per adapter instance rather
                    // than on every read.
                    constructorRef = it
                }
            }
            // The required checks run before instantiation, so a missing key fails with
            // missingProperty instead of passing null into a non-null parameter.
            if (osName == null) {
                throw missingProperty("osName", "osName", reader)
            }
            if (pnsPushAddresses == null) {
                throw missingProperty("pnsPushAddresses", "pnsPushAddresses", reader)
            }
            // mask0 tells the constructor which arguments are placeholders, and the marker slot
            // takes null. Arguments must stay in the same order as the types used in the lookup.
            localConstructor.newInstance(
                appPackage,
                appVersion,
                providerUid,
                deviceUid,
                installationUid,
                osName,
                locale,
                deviceModel,
                deviceName,
                api_version,
                memorySize,
                apiLevel,
                timeZoneUTCOffsetSecond,
                osVersionMajor,
                osVersionMinor,
                osVersionPatch,
                notificationAlertAllowed,
                isPowerSaveModeOn,
                pnsPushAddresses,
                permissions,
                platform,
                launcherBundle,
                launcherVersion,
                gmsVersion,
                hmsVersion,
                rmsVersion,
                mask0,
                /* DefaultConstructorMarker */ null
                                             )
        }
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PushDeviceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All 26 keys are written in options order under their JSON names, e.g.
        // areNotificationsEnabled as notificationAlertAllowed and launcherName as launcherBundle,
        // so the output reads back through fromJson. Whether a key with a null value appears
        // depends on the writer's serializeNulls setting.
        writer.name("appPackage")
        nullableStringAdapter.toJson(writer, value_.appPackage)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("providerUid")
        nullableStringAdapter.toJson(writer, value_.providerUid)
        writer.name("deviceUid")
        nullableStringAdapter.toJson(writer, value_.deviceUid)
        writer.name("installationUid")
        nullableStringAdapter.toJson(writer, value_.installationUid)
        writer.name("osName")
        stringAdapter.toJson(writer, value_.osName)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("deviceModel")
        nullableStringAdapter.toJson(writer, value_.deviceModel)
        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, value_.deviceName)
        // The property version goes out under "version", the same key fromJson reads into the
        // local api_version.
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("memorySize")
        nullableStringAdapter.toJson(writer, value_.memorySize)
        writer.name("apiLevel")
        intAdapter.toJson(writer, value_.apiLevel)
        writer.name("timeZoneUTCOffsetSecond")
        intAdapter.toJson(writer, value_.timeZoneUTCOffsetSecond)
        writer.name("osVersionMajor")
        intAdapter.toJson(writer, value_.osVersionMajor)
        writer.name("osVersionMinor")
        intAdapter.toJson(writer, value_.osVersionMinor)
        writer.name("osVersionPatch")
        intAdapter.toJson(writer, value_.osVersionPatch)
        writer.name("notificationAlertAllowed")
        // The Boolean property areNotificationsEnabled is written under the JSON key
        // notificationAlertAllowed, mirroring index 16 in options.
        booleanAdapter.toJson(writer, value_.areNotificationsEnabled)
        writer.name("isPowerSaveModeOn")
        booleanAdapter.toJson(writer, value_.isPowerSaveModeOn)
        writer.name("pnsPushAddresses")
        listOfPnsPushAddressDtoAdapter.toJson(writer, value_.pnsPushAddresses)
        writer.name("permissions")
        nullableListOfNullableDictEntryAdapter.toJson(writer, value_.permissions)
        writer.name("platform")
        nullableIntAdapter.toJson(writer, value_.platform)
        writer.name("launcherBundle")
        // launcherName is written under launcherBundle, and the next three lines map
        // googlePlayVersion, huaweiApiVersion and rustoreVersion to gmsVersion, hmsVersion and
        // rmsVersion.
        nullableStringAdapter.toJson(writer, value_.launcherName)
        writer.name("launcherVersion")
        nullableStringAdapter.toJson(writer, value_.launcherVersion)
        writer.name("gmsVersion")
        nullableStringAdapter.toJson(writer, value_.googlePlayVersion)
        writer.name("hmsVersion")
        nullableStringAdapter.toJson(writer, value_.huaweiApiVersion)
        writer.name("rmsVersion")
        nullableStringAdapter.toJson(writer, value_.rustoreVersion)
        writer.endObject()
    }
}
