/*
 * Builds the push SDK configuration once, in the constructor, from the app's manifest meta-data
 * and an optional AppId string passed in by the caller. The init steps run in a fixed order
 * because later steps read earlier results: the decoded AppId feeds the package postfix, and both
 * feed the providerUid fallback. Push clients go into a map keyed by each client's getPns() value.
 * An FCM client is always tried, while Huawei and RuStore clients are loaded by reflection only
 * when their meta keys are present. Failures are sent to the analytics EventManager through
 * sendAnalytics rather than escaping the constructor.
 */
package com.elvevan.android.push_lite.repo.config

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.exception.MetaConfigurationException
import com.elvevan.android.push_lite.fcm.FcmPushClient
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.utils.CommonUtils
import com.elvevan.android.push_lite.utils.generateProviderUid
import com.elvevan.android.push_lite.utils.getMetaData
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.HashMap

abstract class Configuration(
    context: Context,
    private val analyticsEventManager: EventManager,
    ednaAppId: String?
) {

    /**
     * Set by initLongPushAutoDrawSettings and stays false if an earlier init step throws.
     */
    private var useFullContentForAutoDraw: Boolean = false
    /**
     * The lateinit properties are assigned only by the init chain, so reading one whose step never
     * ran throws UninitializedPropertyAccessException.
     */
    lateinit var appPackagePostfix: String
        private set
    lateinit var providerUid: String
        private set
    lateinit var permissionsPrefix: String
        private set
    /**
     * Stays null when no AppId is given, when the Base64 is invalid, or when parseAppIdString
     * rejects the JSON.
     */
    private var appId: AppId? = null
    var isEnableMessagesEnrichment: Boolean = false
        private set

    private val metaPermissionsPrefix: String

    /**
     * Filled only during construction by initPushClients; keys are PushClient.getPns() values.
     */
    private val pushClientMap: HashMap<String, PushClient> =
        HashMap()

    init {
        // serverPrefix is the subclass's abstract property, read here before the subclass
        // constructor body runs, so its getter must not rely on subclass fields. With
        // LiteConfiguration this key is com.pushserver.android.permissions.prefix.
        metaPermissionsPrefix = "com.$serverPrefix.android.permissions.prefix"

        // Order matters: appId must exist before the postfix and providerUid steps, and
        // appPackagePostfix must be set before initProviderUid builds its fallback package name.
        try {
            val metaData = context.getMetaData()
            initAppId(metaData, ednaAppId)
            initLogging(metaData)
            initAppPackagePostfix(metaData)
            initProviderUid(context, metaData)
            initPermissionsPrefix(context, metaData)
            initMessagesEnrichment(metaData)
            initPushClients(context, metaData)
            initLongPushAutoDrawSettings(metaData)

        } catch (e: Exception) {
            // Any exception stops the remaining steps, is reported, and leaves the object built
            // with only what was set so far.
            this.sendAnalytics(e, "constructor")
            //catch any exception here
        }
    }

    /**
     * Returns the backing map itself, typed as read-only, so callers see the same instance that
     * initPushClients filled.
     */
    fun getPushClients(): Map<String, PushClient> {
        return pushClientMap
    }

    private fun createFcmPushClient(context: Context): PushClient {
        return FcmPushClient(context)
    }

    /**
     * An absent key yields null, so the Huawei client is optional. A key with no string value, or
     * a class that cannot be loaded or built, throws; initPushClients reports it and carries on.
     */
    private fun createHuaweiPushClient(context: Context, metaData: Bundle): PushClient? {
        if (metaData.containsKey(META_APP_HUAWEI_PUSH_CLIENT)) {
            val pushClientClassName = metaData.getString(META_APP_HUAWEI_PUSH_CLIENT)
            pushClientClassName ?: throw MetaConfigurationException(
                "$META_APP_HUAWEI_PUSH_CLIENT has empty value"
            )
            val pushClient = createPushClient(context, pushClientClassName)
            pushClient ?: throw MetaConfigurationException(
                "$META_APP_HUAWEI_PUSH_CLIENT can`t cast $pushClientClassName to  PushClient"
            )
            return pushClient
        }
        return null
    }

    /**
     * The class needs a public constructor taking a single Context. A class that does not
     * implement PushClient raises ClassCastException, which is not caught here and reaches the
     * handler in initPushClients.
     */
    private fun createPushClient(context: Context, className: String): PushClient? {
        try {
            val clazz: Class<*> = Class.forName(className)
            val constructor: Constructor<*> = clazz.getConstructor(Context::class.java)
            return constructor.newInstance(context) as PushClient
        } catch (e: InstantiationException) {
            this.sendAnalytics(e, "createPushClient")
            Logger.w(e)
        } catch (e: InvocationTargetException) {
            this.sendAnalytics(e, "createPushClient")
            Logger.w(e)
        } catch (e: NoSuchMethodException) {
            this.sendAnalytics(e, "createPushClient")
            Logger.w(e)
        } catch (e: IllegalAccessException) {
            this.sendAnalytics(e, "createPushClient")
            Logger.w(e)
        } catch (e: ClassNotFoundException) {
            this.sendAnalytics(e, "createPushClient")
            Logger.w(e)
        }
        return null
    }

    /**
     * Same contract as createHuaweiPushClient, driven by the RuStore meta key.
     */
    private fun createRustorePushClient(context: Context, metaData: Bundle): PushClient? {
        if (metaData.containsKey(META_APP_RUSTORE_PUSH_CLIENT)) {
            val pushClientClassName = metaData.getString(META_APP_RUSTORE_PUSH_CLIENT)
            pushClientClassName ?: throw MetaConfigurationException(
                "$META_APP_RUSTORE_PUSH_CLIENT has empty value"
            )
            val pushClient = createPushClient(context, pushClientClassName)
            pushClient ?: throw MetaConfigurationException(
                "$META_APP_RUSTORE_PUSH_CLIENT can`t cast $pushClientClassName to  PushClient"
            )
            return pushClient
        }
        return null
    }

    private fun initAppId(metaData: Bundle, ednaAppId: String?) {
        // A non-null ednaAppId wins even when empty; the meta-data key is then not read and no
        // AppId is set.
        val appIdEncoded = ednaAppId ?: metaData.getString(META_APP_ID, "")
        val isEmpty = TextUtils.isEmpty(appIdEncoded)
        if (isEmpty) {
            Logger.d("No AppId present in meta ")
            return
        }

        Logger.d("Base64-encoded AppId = %s", appIdEncoded)
        // Invalid Base64 throws IllegalArgumentException, which is reported and leaves appId
        // null.
        val tmp = try {
            Base64.decode(appIdEncoded, Base64.DEFAULT).toString(Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            this.sendAnalytics(e, "initAppId")
            Logger.w(e)
            return
        }

        Logger.d("AppId = %s", tmp)
        // The decoded text must be JSON, for example {"providerUid":"p","tenantUuid":"t"},
        // otherwise appId stays null.
        this.appId = parseAppIdString(tmp)
    }

    private fun initAppPackagePostfix(metaData: Bundle) {
        // With tenantUuid "t" the default is "_t"; without an AppId it is the empty string.
        val defaultPackagePostfix = this.appId?.run { "_$tenantUuid" }.orEmpty()
        // An explicit meta value replaces the AppId-derived default, including with an empty
        // string.
        this.appPackagePostfix = metaData.getString(META_APP_PACKAGE_POSTFIX, defaultPackagePostfix)

        Logger.d("AppPackagePostfix = %s", this.appPackagePostfix)
    }

    private fun initLogging(metaData: Bundle) {
        // Sets the shared Logger flag for the whole process. Log calls already made by initAppId
        // ran under the flag's previous value.
        Logger.isLoggable = metaData.getBoolean(META_LOGS, false)
    }

    private fun initLongPushAutoDrawSettings(metaData: Bundle){
        // getBoolean without a default gives false when the key is absent.
        useFullContentForAutoDraw = metaData.getBoolean(META_USE_FULL_CONTENT_FOR_AUTODRAW)
    }

    private fun initMessagesEnrichment(metaData: Bundle) {
        this.isEnableMessagesEnrichment =
            metaData.getBoolean(META_ENABLE_MESSAGES_ENRICHMENT, false)

        Logger.d("EnableMessagesEnrichment = %s", isEnableMessagesEnrichment)
    }

    private fun initPermissionsPrefix(context: Context, metaData: Bundle) {
        // Falls back to the app's package name when the meta key is missing.
        this.permissionsPrefix =
            metaData.getString(metaPermissionsPrefix, context.packageName)
        Logger.d("PermissionsPrefix = %s", permissionsPrefix)
    }

    private fun initProviderUid(context: Context, metaData: Bundle) {
        val providerUid: String
        val providerUidStr = metaData.getString(META_PROVIDER_UID)
        // Precedence: explicit meta providerUid, then the AppId's providerUid, then a uid
        // generated from the package name.
        if (providerUidStr != null) {
            Logger.d("Has $META_PROVIDER_UID meta")
            // Every occurrence of the marker is removed, so "!STRING!12345" becomes "12345".
            providerUid = providerUidStr.replace(META_STRING_ESCAPE_CHARACTER, "")

        } else if (this.appId != null) {
            Logger.d("Has $META_APP_ID meta")
            providerUid = this.appId!!.providerUid

        } else {
            Logger.d("No $META_PROVIDER_UID or $META_APP_ID meta")
            // With package "com.app" and postfix "_t", generateProviderUid receives "com.app_t".
            val packageName = CommonUtils.getPackageName(context) + this.appPackagePostfix
            providerUid = generateProviderUid(packageName)
        }
        this.providerUid = providerUid
        Logger.d("Server providerUid = %s", providerUid)
    }

    private fun initPushClients(context: Context, metaData: Bundle) {
        // The FCM client is built without its own guard, so a failure here goes to the
        // constructor's catch and skips the Huawei, RuStore and autodraw steps.
        val pushClient: PushClient = createFcmPushClient(context)
        // A later client reporting the same pns name replaces the earlier entry.
        pushClientMap[pushClient.getPns()] = pushClient //add fcm client

        // Separate try blocks keep a broken Huawei entry from stopping the RuStore client from
        // loading.
        try {
            createHuaweiPushClient(context, metaData)?.let {
                pushClientMap[it.getPns()] = it //add huawei client
            }
        } catch (e: Exception) {
            this.sendAnalytics(e, "initPushClients")
            Logger.w(e)
        }

        try {
            createRustorePushClient(context, metaData)?.let {
                pushClientMap[it.getPns()] = it //add rustore client
            }
        } catch (e: Exception) {
            this.sendAnalytics(e, "initPushClients")
            Logger.w(e)
        }
    }

    private fun sendAnalytics(e: Exception, funName: String) {
        val exceptionEvent = ExceptionEvent(e)
        val map = hashMapOf<String, String>()
        // This is the runtime class name, so a LiteConfiguration instance reports the subclass
        // name.
        map["class"] = this.javaClass.name
        map["function"] = funName

        val mechanism = Mechanism(
            true,
            funName,
            null,
            false,
            Mechanism.dataMap(map)
        )

        exceptionEvent.mechanism = mechanism
        this.analyticsEventManager.transferExceptionEvent(exceptionEvent)
    }

    /**
     * Returns null for an unknown pns name or for a client that failed to load.
     */
    fun getPushClient(pnsName: String): PushClient? {
        return pushClientMap[pnsName]
    }

    /**
     * Returns the value read from meta-data, or false when construction stopped before that step.
     */
    open fun isUseFullContentForAutoDraw(): Boolean {
        return useFullContentForAutoDraw
    }

    abstract val serverPrefix: String

    companion object {

        /**
         * Stripped from the meta providerUid value in initProviderUid.
         */
        protected const val META_STRING_ESCAPE_CHARACTER = "!STRING!"

        private const val META_APP_ID = "com.pushserver.android.appId"
        private const val META_APP_PACKAGE_POSTFIX = "com.pushserver.android.appPackagePostfix"
        private const val META_LOGS = "com.pushserver.android.logs"
        private const val META_PROVIDER_UID = "com.pushserver.android.providerUid"
        private const val META_APP_HUAWEI_PUSH_CLIENT =
            "com.pushserver.android.huaweiPushClient"
        private const val META_APP_RUSTORE_PUSH_CLIENT =
            "com.pushserver.android.rustorePushClient"
        private const val META_ENABLE_MESSAGES_ENRICHMENT =
            "com.pushserver.android.enableMessagesEnrichment"

        private const val META_USE_FULL_CONTENT_FOR_AUTODRAW = "com.pushserver.android.useFullContentForAutodraw"
    }
}
