/*
 * Keeps the push subscriber's current and previous id and type in a SharedPreferences file that is
 * encrypted when possible. The init block picks that file once, falling back step by step. Every
 * delegated property then reads and writes it, getSubscriberData turns the stored pair into a
 * LoginDataModel, and failures are sent as handled exception events through eventManager.
 */
package push.xstore

import analytics.ThrowableExceptionEvent
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.auth3.LoginDataModel
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_x.auth.SubscriberIdType
import prefs.enumPreference
import prefs.stringPreference

class EncryptedSubscriberStore(
    context: Context,
    val preferenceStore: PreferenceStore,
    private val eventManager: EventManager,
) {
    private companion object {
        private const val TAG = "XStore"
        private const val ENCRYPTED_PREF_NAME_BASE = "com.elvevan.android.push_x.local.PreferenceXStore"
        private const val ENCRYPTED_PREF_NAME = ENCRYPTED_PREF_NAME_BASE + ".encrypted"
        private const val ENCRYPTED_PREF_NAME_POSTFIX = ENCRYPTED_PREF_NAME + "postfix"
        private const val UNSECURED_PREF_NAME = ENCRYPTED_PREF_NAME_BASE + ".unsecure"

        private const val OLD_SUBSCRIBER_ID_NAME = "com.elvevan.push.xsubscriber"
        private const val SUBSCRIBER_ID_NAME_NEW = OLD_SUBSCRIBER_ID_NAME + ".id"

        private const val SUBSCRIBER_ID_TYPE_NAME_NEW = OLD_SUBSCRIBER_ID_NAME + ".id.type"

        private const val PREV_SUBSCRIBER_ID_NAME_NEW = OLD_SUBSCRIBER_ID_NAME + ".idprev"

        private const val PREV_SUBSCRIBER_ID_TYPE_NAME_NEW = OLD_SUBSCRIBER_ID_NAME + ".id.typeprev"
    }

    /**
     * Built before init runs because initializers execute in declaration order; it is a var so the
     * first fallback can swap in a new key.
     */
    private var masterKey: MasterKey = createMasterKey(context)

    val preferences: SharedPreferences

    init {
        synchronized(this) {
            // Each failed attempt is logged and reported before the next one, so a device that
            // ends up on the plain file sends two events. The second encrypted file is named
            // ENCRYPTED_PREF_NAME plus "postfix" with no separator, a different file from the
            // first, so values stored in the first are not read from it.
            preferences = try {
                EncryptedSharedPreferences.create(context, ENCRYPTED_PREF_NAME, masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
            } catch (t: Exception) {
                try {
                    Log.w(TAG, t)
                    reportEncryptionException(t)
                    masterKey = createMasterKey(context)
                    EncryptedSharedPreferences.create(context, ENCRYPTED_PREF_NAME_POSTFIX, masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
                } catch (t: Exception) {
                    Log.w(TAG, t)
                    reportEncryptionException(t)
                    // Last resort: values here are stored unencrypted, while the property API
                    // stays the same.
                    context.getSharedPreferences(UNSECURED_PREF_NAME, Context.MODE_PRIVATE)
                }
            }
        }
    }

    /**
     * These delegates are declared below init so that preferences is already assigned when they
     * receive it.
     */
    var subscriberId by stringPreference(preferences) { SUBSCRIBER_ID_NAME_NEW }

    var subscriberIdType by enumPreference(preferences) { SUBSCRIBER_ID_TYPE_NAME_NEW }
    var prevSubscriberId by stringPreference(preferences) { PREV_SUBSCRIBER_ID_NAME_NEW }
    var prevSubscriberIdType by enumPreference(preferences) { PREV_SUBSCRIBER_ID_TYPE_NAME_NEW }

    /** The push library's device registration values, read by AuthController. */
    val deviceAddress: String? get() = preferenceStore.getDeviceAddress()
    /**
     * Unlike deviceAddress and publicKey this getter is non-null; each getter calls
     * preferenceStore on every access.
     */
    val deviceUuid: String get() = preferenceStore.getDeviceUuid()
    val publicKey: String? get() = preferenceStore.getPublicKey()

    /**
     * Locks the same monitor as the init block; the call made from inside that block succeeds
     * because the lock is held by the same thread and Java monitors are reentrant.
     */
    @Synchronized
    private fun createMasterKey(context: Context) = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

    /**
     * Gives null when no type is stored, rebuilds from raw keys for UNKNOWN_USER_TYPE, and
     * otherwise uses the delegated id and type.
     */
    fun getSubscriberData(): LoginDataModel? {
        // check latest subscriber type; if unknown, read the raw stored values and report it
        return when (subscriberIdType) {
            null -> null
            SubscriberIdType.UNKNOWN_USER_TYPE -> {
                // Reads the raw strings directly, bypassing the delegates, so the stored type name
                // is resolved again; a missing name is passed on as an empty string.
                val tempSubId = preferences.getString(SUBSCRIBER_ID_NAME_NEW, null)
                val tempSubTypeName = preferences.getString(SUBSCRIBER_ID_TYPE_NAME_NEW, null)
                val tempSubType = SubscriberIdType.Resolver.fromTypeName(tempSubTypeName ?: "")

                // Sent on every call that reaches this branch, not only once.
                reportMigrationException(
                    throwable = IllegalArgumentException("Migration exception"),
                    functionName = "getLoginDataModel",
                    body = "subscriberIdType == SubscriberIdType.UNKNOWN_USER_TYPE",
                )

                LoginDataModel(
                    subscriberId = tempSubId,
                    subscriberIdType = tempSubType,
                )
            }
            else -> {
                LoginDataModel(
                    subscriberId = subscriberId,
                    subscriberIdType = subscriberIdType
                )
            }
        }
    }

    private fun reportEncryptionException(t: Exception) {
        /** https://github.com/google/tink/issues/413  */
        val event: ExceptionEvent = ThrowableExceptionEvent(t)
        // javaClass.name gives the runtime class name, so the event is tagged with that class and
        // a fixed function label.
        val classPath = javaClass.name

        event.mechanism = Mechanism(
            handled = true,
            type = "createEncryptedSharedPreferences",
            description = "check https://github.com/google/tink/issues/413",
            data = mapOf(
                Pair("class", classPath),
                Pair("function", "createEncryptedSharedPreferences")
            )
        )

        eventManager.transferExceptionEvent(event)
    }

    /**
     * Public, so other callers can report migration problems; functionName fills both the
     * mechanism type and the function entry.
     */
    fun reportMigrationException(
        throwable: IllegalArgumentException,
        functionName: String,
        body: String
    ) {

        val event: ExceptionEvent = ThrowableExceptionEvent(throwable)
        val classPath = javaClass.name
        event.mechanism = Mechanism(
            handled = true,
            type = functionName,
            description = body,
            data = mapOf(
                Pair("class", classPath),
                Pair("function", functionName)
            )
        )
        eventManager.transferExceptionEvent(event)
    }

    /**
     * Clear current values
     */
    fun clearSubscriber() {
        // Only the current pair is cleared; the previous pair written by savePreviousSubscriber
        // stays.
        subscriberId = null
        subscriberIdType = null
    }

    fun savePreviousSubscriber(loginData: LoginDataModel?) {
        // A null loginData writes null into both previous values, the same as clearing them.
        prevSubscriberId = loginData?.subscriberId
        prevSubscriberIdType = loginData?.subscriberIdType
    }
}
