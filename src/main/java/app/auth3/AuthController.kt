/*
 * Registers and unregisters this device's subscriber with the push backend through AuthApi.
 * registerDevice encrypts the subscriber fields with the public key from prefs. On a background
 * coroutine it then posts a registration and saves the subscriber in prefs. On success it cancels
 * scheduled work; on failure it schedules a periodic retry worker. Afterwards it passes any
 * previous subscriber held in prefs to setDeviceStatus, which posts a logout. Both network helpers
 * report failed responses and caught exceptions to the event manager and return false.
 */
package app.auth3

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import push.encryption.Encryptor
import analytics.ThrowableExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_lite.utils.CommonUtils
import com.elvevan.android.push_x.auth.SubscriberIdType
import com.elvevan.android.push_x.auth.dto.LoginDto
import com.elvevan.android.push_x.auth.dto.LogoutDto
import com.elvevan.android.push_x.worker.PeriodicLoginWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import java.io.IOException
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import gartezo.GarteZoConfiguration
import push.xstore.EncryptedSubscriberStore

class AuthController(
    private val context: Context,
    val prefs: EncryptedSubscriberStore,
    private val api: AuthApi,
    private val tokenBuilder: DeviceTokenBuilder,
    private val encryptor: Encryptor,
    private val appConfig: GarteZoConfiguration,
    private val eventManager: EventManager
) {
    /**
     * Coroutines launched here run on the IO dispatcher and are not tied to the caller, so
     * registerDevice and setDeviceStatus return before their requests finish.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Returns true only when the backend answers Result.Success. A missing device address, a Fail
     * result or any caught Exception all give false, and the last two are logged and reported.
     */
    private suspend fun makeLoginRequest(subscriberId: String?, subscriberIdType: String?): Boolean {
        try {
            val deviceAddress = prefs.deviceAddress
            if (deviceAddress == null) {
                // without device token we MUST skip login
                return false
            }
            val deviceUuid = prefs.deviceUuid
            // Plain concatenation with no separator: package "a.b" with postfix ".dev" gives
            // "a.b.dev".
            val appPackageName = CommonUtils.getPackageName(context).plus(appConfig.appPackagePostfix)
            val deviceName = tokenBuilder.deviceName
            val deviceModel = tokenBuilder.deviceModel
            val currentLocale = CommonUtils.getCurrentLocale(context)
            // Only the country part of the locale is sent in the locale field, and it is null when
            // no current locale is found.
            val country: String? = currentLocale?.getCountry()
            val zoneId = TimeZone.getDefault().id
            // Whether the user currently allows notifications for this app is read fresh on each
            // login and sent with it.
            val alertPermissionAllowed = NotificationManagerCompat.from(context).areNotificationsEnabled()

            val dto = LoginDto(
                subscriberId = subscriberId,
                subscriberIdType = subscriberIdType,
                appPackage = appPackageName,
                deviceAddress = deviceAddress,
                deviceUID = deviceUuid,
                deviceName = deviceName,
                systemName = deviceModel,
                locale = country,
                timezone = zoneId,
                notificationAlertAllowed = alertPermissionAllowed,
            )

            when (val result = api.postRegistration(dto)) {
                is Result.Success -> {
                    return true
                }
                is Result.Fail -> {
                    Logger.e("Push login failed: ${result.cause.message}")
                    // A Fail cause that is a Throwable but not an Exception, such as an Error, is
                    // wrapped so reportException can accept it.
                    val exception = result.cause as? Exception ?: Exception(result.cause)
                    reportException(exception, "makeLoginRequest")
                    return false
                }
            }
        } catch (e: Exception) {
            // This catches exceptions from building the DTO as well as from the call itself. The
            // exception type only picks the log message, and the report is the same for all of
            // them.
            reportException(e, "makeLoginRequest")
            when (e) {
                is IOException -> Logger.e("Unsuccessful login response: ${e.message}")
                is JSONException -> Logger.e("Wrong login response data: ${e.message}")
                else -> Logger.e("Login failed: ${e.message}")
            }
            return false
        }
    }

    private suspend fun makeLogoutRequest(
        subscriberId: String?,
        subscriberIdType: String?,
        appPackageName: String
    ): Boolean {
        // The device address and UUID are read before the try block, so an exception from these
        // prefs reads reaches the launching coroutine instead of being reported here.
        val deviceAddress = prefs.deviceAddress
        if (deviceAddress == null) {
            // without device token we MUST skip logout
            return false
        }
        val deviceUuid = prefs.deviceUuid

        try {
            // The arguments are positional, and null subscriber values are sent as empty strings
            // via orEmpty.
            val dto = LogoutDto(
                appPackageName, deviceAddress, deviceUuid,
                subscriberId.orEmpty(), subscriberIdType.orEmpty()
            )

            when (val result = api.postLogout(dto)) {
                is Result.Success -> {
                    return true
                }
                is Result.Fail -> {
                    Logger.e("Push logout failed: ${result.cause.message}")
                    val exception = result.cause as? Exception ?: Exception(result.cause)
                    reportException(exception, "makeLogoutRequest")
                    return false
                }
            }
        } catch (e: Exception) {
            reportException(e, "makeLogoutRequest")
            when (e) {
                is IOException -> Logger.e("Unsuccessful logout response: ${e.message}")
                is JSONException -> Logger.e("Wrong logout response data: ${e.message}")
                else -> Logger.e("Logout failed: ${e.message}")
            }
            return false
        }
    }

    /**
     * Logs in the given subscriber without blocking the caller. Blank ids are rejected up front,
     * but a null model or a null subscriberId passes this check and goes on to login.
     */
    fun registerDevice(data: LoginDataModel?) {
        with(data) {
            // blank subscriber does not make sense, it's a pointless request
            if (this?.subscriberId?.isBlank() == true || this?.subscriberId?.isEmpty() == true) {
                val errorMessage = "Login failed: subscriberId is blank or empty"
                Logger.e(errorMessage)
                reportException(IllegalArgumentException(errorMessage), "registerDevice")
                return
            }
            // Encryption runs on the calling thread before the launch, using the public key held
            // in prefs.
            val encryptedSubscriberId = encryptor
                .encrypt(this?.subscriberId, prefs.publicKey)
            val encryptedSubscriberIdType = encryptor
                .encrypt(this?.subscriberIdType?.typeName, prefs.publicKey)
            scope.launch {
                val loggedIn = makeLoginRequest(encryptedSubscriberId, encryptedSubscriberIdType)
                // The plain, unencrypted subscriber is stored whether or not the login succeeded.
                prefs.subscriberId = data?.subscriberId
                prefs.subscriberIdType = data?.subscriberIdType
                if (loggedIn) {
                    Logger.d("Push login response success")
                    Logger.d("Stop periodic job")
                    // cancelAllWork stops every WorkManager request of the app, not only the
                    // periodic login worker enqueued in the failure branch.
                    WorkManager.getInstance(context).cancelAllWork()
                    prefs.savePreviousSubscriber(null)
                } else {
                    Logger.d("Start periodic job")
                    // Unique work keyed by the worker class name with KEEP means repeated failures
                    // leave an already scheduled job and its timing untouched. The first run waits
                    // 20 minutes, then repeats every 20 minutes while a network is connected.
                    WorkManager
                        .getInstance(context)
                        .enqueueUniquePeriodicWork(
                            PeriodicLoginWorker::class.java.name,
                            ExistingPeriodicWorkPolicy.KEEP,
                            PeriodicWorkRequest
                                .Builder(
                                    PeriodicLoginWorker::class.java,
                                    20,
                                    TimeUnit.MINUTES
                                )
                                .setConstraints(
                                    Constraints(
                                        requiredNetworkType = NetworkType.CONNECTED
                                    )
                                )
                                .setInitialDelay(20, TimeUnit.MINUTES)
                                .addTag("periodic_login")
                                .build()
                        )
                }
                // previous subscriber data, migrated from the legacy keys when its type is unknown
                val prevSubscriberIdType = prefs.prevSubscriberIdType
                // There are three cases. With no stored previous type, there is nothing to log
                // out. With UNKNOWN_USER_TYPE, the previous subscriber is read from the legacy
                // keys in the raw preferences and a migration event is reported. Otherwise the
                // stored previous id and type are used.
                val prevLoginData = if (prevSubscriberIdType == null) {
                    null
                } else if (prevSubscriberIdType == SubscriberIdType.UNKNOWN_USER_TYPE) {
                    val preferences = prefs.preferences
                    val prevSubscriberId = preferences.getString("com.elvevan.push.xsubscriber.idprev", null)
                    val prevTypeName = preferences.getString("com.elvevan.push.xsubscriber.id.typeprev", null)
                    val prevType = SubscriberIdType.Resolver.fromTypeName(prevTypeName ?: "")
                    prefs.reportMigrationException(
                        IllegalArgumentException("Migration exception"),
                        "getPrevLoginDataModel",
                        "prevSubscriberIdType == SubscriberIdType.UNKNOWN_USER_TYPE"
                    )
                    LoginDataModel(prevSubscriberId, prevType)
                } else {
                    LoginDataModel(prefs.prevSubscriberId, prefs.prevSubscriberIdType)
                }
                if (prevLoginData != null) {
                    // This runs inside the same coroutine after the login attempt and the prefs
                    // updates have finished. setDeviceStatus then launches its own coroutine for
                    // the logout.
                    setDeviceStatus(prevLoginData)
                }
            }
        }
    }

    /**
     * Wraps the exception in a ThrowableExceptionEvent marked as handled, with the caller's
     * function name as the mechanism type and the class and function names as data, and hands it
     * to the event manager.
     */
    private fun reportException(e: Exception, function: String) {
        ThrowableExceptionEvent(e).apply {
            mechanism = Mechanism(
                handled = true,
                type = function,
                data = mapOf(
                    "class" to AuthController::class.java.name, "function" to function
                )
            )
        }.also { eventManager.transferExceptionEvent(it) }
    }

    /**
     * Logs out the given subscriber in the background. A null model, id or type returns without
     * any request or prefs change.
     */
    fun setDeviceStatus(data: LoginDataModel?) {
        with(data) {
            if (this == null || this.subscriberId == null || this.subscriberIdType == null) {
                // do not logout from blank subscriber
                return
            }
            val encryptedSubscriberId = encryptor
                .encrypt(this.subscriberId, prefs.publicKey)
            val encryptedSubscriberIdType = encryptor
                .encrypt(this.subscriberIdType.typeName, prefs.publicKey)
            // Built here from context.packageName, while login uses CommonUtils.getPackageName;
            // both append the same postfix.
            val appPackageName = context.packageName + appConfig.appPackagePostfix
            scope.launch {
                val delayQueued = makeLogoutRequest(
                    encryptedSubscriberId, encryptedSubscriberIdType, appPackageName
                )
                // True only when the logout call returned Success.
                if (delayQueued) {
                    Logger.d("Push logout response success")
                    Logger.d("Stop periodic job")
                    WorkManager.getInstance(context).cancelAllWork()
                    // On success the current subscriber and any saved previous one are both
                    // cleared, and all scheduled work is cancelled.
                    prefs.clearSubscriber()
                    prefs.savePreviousSubscriber(null)
                } else {
                    // On failure the subscriber is handed to savePreviousSubscriber before the
                    // current one is cleared, so it stays in prefs as the previous subscriber.
                    prefs.savePreviousSubscriber(data)
                    prefs.clearSubscriber()
                }
            }
        }
    }

}
