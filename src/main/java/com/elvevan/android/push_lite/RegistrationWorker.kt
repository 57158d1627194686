/*
 * Registers the device's push token with a remote service in a background job queued through
 * WorkManager. Callers start it with register or registerPolicyReplace, optionally passing one
 * provider token under a key. doWork merges that token into the saved tokens, derives the combined
 * push token and calls the remote register API. On success it stores the returned address, public
 * key and token, broadcasting only what changed. On failure it reports an exception event and
 * broadcasts the error text; it may also generate a new device UUID and re-queue itself, or
 * trigger a force sync.
 */
package com.elvevan.android.push_lite

import com.elvevan.android.push_lite.repo.push.local.deviceAddress
import com.elvevan.android.push_lite.repo.push.local.deviceUuid
import com.elvevan.android.push_lite.repo.push.local.libVersion
import com.elvevan.android.push_lite.repo.push.local.localPushToken
import com.elvevan.android.push_lite.repo.push.local.publicKey
import android.content.Context
import androidx.work.Data
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.analytics.data.events.EventLevel
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.getSystemInfo
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.arch.Result as DataResult
import com.elvevan.android.push_lite.repo.push.arch.ServerError
import com.elvevan.android.push_lite.tokens.TokenController
import com.elvevan.android.push_lite.utils.CommonUtils
import com.elvevan.android.push_lite.utils.pushAddressToJson
import java.util.HashMap
import javax.inject.Inject

class RegistrationWorker(
    private val context: Context, workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    companion object {
        /**
         * Both enqueue functions use this unique work name, so their requests compete under one
         * WorkManager unique-work slot.
         */
        private const val WORKER_NAME = "com.elvevan.android.push_lite.RegistrationWorker"

        /**
         * Input data keys for the three provider tokens; doWork treats the presence of any of
         * these keys as a token handed in by the caller.
         */
        const val FCM_KEY = "gcm"
        const val HCM_KEY = "hcm"
        const val RCM_KEY = "rcm"
        /**
         * When a ServiceError carries this code, doWork generates a new device UUID and re-queues
         * registration.
         */
        internal const val NEED_NEW_DEVICE_UID = "NEED_NEW_DEVICE_UID"

        /**
         * KEEP means that if a request under WORKER_NAME is still pending or running, this one and
         * its token are dropped. A Pair("gcm", "abc") becomes input data {gcm=abc}, and a null
         * token gives empty input.
         */
        fun register(context: Context, token: Pair<String, String>? = null) {
            Logger.d("Start registration")

            val data = HashMap<String, Any>().apply {
                token?.let { put(it.first, it.second) }
            }

            val registrationWork = OneTimeWorkRequestBuilder<RegistrationWorker>()
                .setInputData(Data.Builder().putAll(data).build())
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                WORKER_NAME,
                ExistingWorkPolicy.KEEP,
                registrationWork
            )
        }

        /**
         * REPLACE cancels any pending or running request under WORKER_NAME and enqueues this one
         * instead. doWork relies on this after NEED_NEW_DEVICE_UID, because with KEEP the retry
         * would be discarded while the current run is still active.
         */
        fun registerPolicyReplace(context: Context, token: Pair<String, String>? = null) {
            Logger.d("Start registration")

            val data = HashMap<String, Any>().apply {
                token?.let { put(it.first, it.second) }
            }

            val registrationWork = OneTimeWorkRequestBuilder<RegistrationWorker>()
                .setInputData(Data.Builder().putAll(data).build())
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                WORKER_NAME,
                ExistingWorkPolicy.REPLACE,
                registrationWork
            )
        }
    }

    @Inject
    lateinit var pushRepo: PushRepo
    @Inject
    lateinit var configuration: Configuration
    @Inject
    lateinit var tokenController: TokenController
    @Inject
    lateinit var analyticsEventManager: EventManager

    /**
     * This must run before doWork or any helper touches the lateinit fields, otherwise accessing
     * them throws.
     */
    init {
        DaggerInjector.getOrCreateLibComponent(context).inject(this@RegistrationWorker)
    }

    private fun analyticsManageSettings(deviceAddress: String) {
        analyticsEventManager.manageSettings(
            providerUid = configuration.providerUid,
            deviceUid = pushRepo.localPreferences.deviceUuid,
            deviceAddress = deviceAddress,
            packageName = CommonUtils.getPackageName(context) + configuration.appPackagePostfix,
            systemInfo = getSystemInfo(context, configuration)
        )
    }

    /**
     * Writes the token and library version that verifyToSendMessageReceived later compares
     * against; the check needs both values to match.
     */
    private fun saveRegisterData(newPushToken: String) {
        pushRepo.localPreferences.localPushToken = newPushToken
        pushRepo.localPreferences.libVersion = "3.10.1"
    }

    /**
     * The event takes its fields from the wrapped cause: a ServiceError adds its code, a
     * SystemError adds its code and description, and any other cause adds neither. The mechanism
     * marks the event as handled and records the calling function.
     */
    private fun transferExceptionEventUnderRegistration(exception: Exception,
                                                        function: String,
                                                        description: String = "PushServerErrorException",
                                                        level: EventLevel = EventLevel.Error) {
        val exceptionEvent = when (val cause = exception.cause) {
            is ServerError.ServiceError ->
                ExceptionEvent(
                    exception = exception,
                    errorCode = cause.errorCode
                )
            is ServerError.SystemError ->
                ExceptionEvent(
                    exception = exception,
                    errorCode = cause.errorCode,
                    errorMessage = cause.errorDescription
                )
            else -> ExceptionEvent(exception)
        }.apply {
            this.level = level
            mechanism = Mechanism(
                handled = true,
                type = "doWork()",
                description = description,
                data = mapOf(
                    "class" to RegistrationWorker::class.java.name,
                    "function" to function
                )
            )
        }

        analyticsEventManager.transferExceptionEventUnderRegistration(
            event = exceptionEvent,
            providerUid = configuration.providerUid,
            deviceUid = pushRepo.localPreferences.deviceUuid,
            packageName = CommonUtils.getPackageName(context) + configuration.appPackagePostfix,
            systemInfo = getSystemInfo(context, configuration)
        )
    }

    /**
     * Returns true only when an address is stored, the stored token equals newPushToken
     * case-sensitively and the stored version is "3.10.1". Together these mean an earlier
     * registration with this same token completed.
     */
    private fun verifyToSendMessageReceived(newPushToken: String): Boolean {
        return pushRepo.localPreferences.deviceAddress != null
                && pushRepo.localPreferences.localPushToken.equals(
            newPushToken,
            false
        )
                && pushRepo.localPreferences.libVersion.equals(
            "3.10.1",
            false
        )
    }

    override suspend fun doWork(): Result {
        Logger.d("Start RegistrationWorker...")

        // Saved tokens are loaded first, so a passed-in token overwrites only its own provider's
        // entry in this mutable map.
        val oldTokensMap = tokenController.loadSavedTokens()

        // Key presence decides the branch; the getString calls below copy only string values into
        // the map.
        val isKeysDefined = inputData.keyValueMap.keys.any { key ->
            setOf(FCM_KEY, HCM_KEY, RCM_KEY).contains(key)
        }
        inputData.getString(FCM_KEY)?.let { oldTokensMap[FCM_KEY] = it }
        inputData.getString(HCM_KEY)?.let { oldTokensMap[HCM_KEY] = it }
        inputData.getString(RCM_KEY)?.let { oldTokensMap[RCM_KEY] = it }

        // if any token received in params - save it
        val newPushToken = if (isKeysDefined) {
            // The merged map is persisted, and the push token becomes the JSON of all entries. For
            // example, saved {gcm=a} plus input {hcm=b} saves and serializes both entries.
            tokenController.saveTokens(oldTokensMap)

            pushAddressToJson(oldTokensMap)
        } else {
            // With no token in the input, the controller supplies the current token; a null result
            // ends the run below.
            tokenController.getPushToken(applicationContext)
        }


        if (newPushToken == null) {
            transferExceptionEventUnderRegistration(
                NullPointerException("newPushToken == null"),
                "doWork()"
            )
            Logger.d("Cancel registration")
            // failure() rather than retry(), so WorkManager will not rerun this request; only a
            // new enqueue starts registration again.
            return Result.failure()
        }

        Logger.d("Current push token: $newPushToken")

        val result = pushRepo.remoteApi.register(applicationContext, newPushToken)

        return when (result) {
            is DataResult.Success -> {
                val deviceAddressResponse = result.value

                val deviceAddress = deviceAddressResponse.deviceAddressWrapper.deviceAddress

                analyticsManageSettings(deviceAddress = deviceAddress)

                // Updates and broadcasts only when the address differs from the stored one, which
                // includes the first registration when nothing is stored.
                if (deviceAddress != pushRepo.localPreferences.deviceAddress) {
                    Logger.d("Send device address updated deviceAddress: $deviceAddress")
                    pushRepo.localPreferences.deviceAddress = deviceAddress
                    PushBroadcastReceiver.sendDeviceAddressUpdated(
                        context,
                        configuration.permissionsPrefix,
                        deviceAddress
                    )
                }

                // A missing key in the response leaves any previously stored key unchanged.
                deviceAddressResponse.devicePubKey?.let {
                    pushRepo.localPreferences.publicKey = it
                }

                // The token is saved and broadcast only when it changed, and saveRegisterData also
                // stamps the library version used by verifyToSendMessageReceived.
                if (!pushRepo.localPreferences.localPushToken.equals(
                        newPushToken,
                        false
                    )
                ) {
                    saveRegisterData(newPushToken)

                    Logger.d("Send new receiver id")
                    PushBroadcastReceiver.sendNewReceiverId(
                        context,
                        configuration.permissionsPrefix,
                        newPushToken
                    )
                }

                Result.success()
            }
            is DataResult.Fail -> {
                // Wrapping keeps result.cause reachable as registrationException.cause, which both
                // the reporting helper and the branch below inspect.
                val registrationException = Exception(result.cause)
                transferExceptionEventUnderRegistration(registrationException, "doWork()")

                Logger.e("Failed to complete token refresh: ${registrationException.message}")

                // A ServiceError yields its code and a SystemError its description. Otherwise the
                // exception message is used; Exception(cause) sets that message to
                // cause.toString() when the cause is non-null, so the fallbacks apply only to a
                // null cause.
                val errorMessage = when (val cause = registrationException.cause) {
                    is ServerError.ServiceError -> {
                        if (cause.errorCode == NEED_NEW_DEVICE_UID) {
                            Logger.d("NEED_NEW_DEVICE_UID code received")

                            Logger.d("Generate new Uuid")
                            // The new UUID is stored before re-queuing, so the replacement run
                            // registers under it.
                            pushRepo.localPreferences.generateNewUuid()

                            Logger.d("Register with replace policy")
                            // No token is passed, so the replacement run takes the getPushToken
                            // path.
                            registerPolicyReplace(context)
                        }

                        cause.errorCode
                    }
                    is ServerError.SystemError -> cause.errorDescription
                    else -> registrationException.message
                        ?: (registrationException.cause?.message ?: registrationException.toString())
                }

                PushBroadcastReceiver.sendDeviceAddressUpdateFailed(
                    context,
                    configuration.permissionsPrefix,
                    errorMessage
                )

                // A force sync runs after a failure only if an earlier registration with this same
                // token and version had completed.
                if (verifyToSendMessageReceived(newPushToken)) {
                    Logger.d("Start force sync")
                    MessageReceiverWorker.sendForceSync(context)
                }

                // The run still reports failure even after re-queuing; any retry is carried by the
                // replacement request.
                Result.failure()
            }
        }
    }

}
