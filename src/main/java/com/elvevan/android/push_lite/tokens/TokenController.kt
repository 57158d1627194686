/*
 * Gathers push tokens from the "gcm", "hcm" and "rcm" clients held by the configuration, merges
 * them over the tokens stored in local preferences, stores the merged set and returns it as JSON.
 * getPushToken drives the flow: it loads saved tokens, then calls getTokenMap, which starts one
 * async fetch per source on the IO dispatcher and waits up to 3000 ms, and finally saves and
 * serialises the result. Per-source failures and timeouts are written to the shared tokensStatus
 * map and reported as analytics events through TokenControllerAnalytics.
 */
package com.elvevan.android.push_lite.tokens

import com.elvevan.android.push_lite.repo.push.local.tokensData
import android.content.Context
import com.elvevan.android.push_lite.analytics.data.events.EventLevel
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.exception.InvalidTokenException
import com.elvevan.android.push_lite.exception.NonCriticalTokenException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.utils.pushAddressToJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap

class TokenController(
    private val context: Context,
    private val configuration: Configuration,
    private val pushRepo: PushRepo,
    private val analyticsEventManager: EventManager
) {
    /**
     * Several fetch coroutines write to this at once on IO threads, hence the concurrent map;
     * entries are keyed by source and never cleared within this class, so messages from earlier
     * calls remain and are attached to the event built in anySourceCantProvidePushToken.
     */
    private val tokensStatus: MutableMap<String, String> = ConcurrentHashMap()

    private fun anySourceCantProvidePushToken(exception: Exception) {
        ExceptionEvent(exception).apply {
            this.level = EventLevel.Error
            mechanism = Mechanism(
                true,
                "getTokenCatchingAsync()",
                "description",
                data = mapOf(
                    "class" to TokenController::class.java.name,
                    "function" to "getPushToken(context: Context)"
                )
            )
            // Copies every recorded per-source failure message into the event's extra, so the
            // error shows why each source failed.
            tokensStatus.forEach { entry ->
                extra[entry.key] = entry.value
            }
        }.also { event ->
            TokenControllerAnalytics.prepAnalyticsAndSend(analyticsEventManager, event, configuration, pushRepo, context)
        }
    }

    /**
     * Reports recoverable fetch failures at Warning level, unlike the Error default of
     * transferExceptionEventUnderRegistration.
     */
    private fun exceptionToAnalytics(e: Exception, function: String = "getTokenCatchingAsync(context: Context)") {
        transferExceptionEventUnderRegistration(e, function,level = EventLevel.Warning)
    }

    private fun exceptionToAnalyticsFcm(e: Exception) {
        transferExceptionEventUnderRegistration(e, "getPushToken(context: Context)")
    }

    /**
     * Builds an ExceptionEvent with the given level and description plus the class and function
     * name, and hands it to TokenControllerAnalytics for sending.
     */
    private fun transferExceptionEventUnderRegistration(
        exception: Exception,
        function: String,
        description: String = "Potential problem with PNS",
        level: EventLevel = EventLevel.Error
    ) {
        ExceptionEvent(exception).apply {
            this.level = level
            mechanism = Mechanism(
                true,
                "getTokenCatchingAsync()",
                description,
                data = mapOf(
                    "class" to TokenController::class.java.name,
                    "function" to function
                )
            )
        }.also { event ->
            TokenControllerAnalytics.prepAnalyticsAndSend(analyticsEventManager, event, configuration, pushRepo, context)
        }
    }

    /**
     * Starts the fetch for one source in the given scope; the deferred yields null when no client
     * is configured for the key, or when the client throws NonCriticalTokenException or
     * InvalidTokenException, after the message is recorded and reported. Other exceptions are not
     * caught here and surface on await.
     */
    private fun getTokenCatchingAsync(coroutineScope: CoroutineScope, key: String, context: Context): Deferred<String?> {
        return coroutineScope.async {
            try {
                configuration.getPushClients()[key]?.getToken(context)
            } catch (e: NonCriticalTokenException) {
                // Prefers the cause's message and falls back to the exception's own.
                val statusMessage = "Failed get token from $key: ${e.cause?.message ?: e.message}"
                tokensStatus[key] = statusMessage
                exceptionToAnalytics(e)
                Logger.e(statusMessage)

                return@async null
            } catch (e: InvalidTokenException) {
                val statusMessage = "Failed get token from $key: ${e.cause?.message ?: e.message}"
                tokensStatus[key] = statusMessage
                exceptionToAnalytics(e)
                Logger.e(statusMessage)

                return@async null
            }
        }
    }


    /**
     * Returns tokens per source key; only non-null tokens are put in the result, so a failed or
     * slow source is simply absent.
     */
    private suspend fun getTokenMap(context: Context): Map<String, String?> {
        val result = mutableMapOf<String, String?>()

        withContext(Dispatchers.IO) {
            val deferredTokenMap = mutableMapOf<String, Deferred<String?>>()

            // All three fetches start before any await, so they run concurrently.
            deferredTokenMap["gcm"] = getTokenCatchingAsync(this, "gcm", context)
            deferredTokenMap["hcm"] = getTokenCatchingAsync(this, "hcm", context)
            deferredTokenMap["rcm"] = getTokenCatchingAsync(this, "rcm", context)

            // Wait for all tokens to become available within a specified timeout
            withTimeoutOrNull(3000) {
                // Sources are awaited in insertion order. If the total wait passes 3000 ms,
                // withTimeoutOrNull stops the remaining awaits and keeps the tokens already collected.
                deferredTokenMap.forEach { (key, deferred) ->
                    deferred.await()?.let { result[key] = it }
                }
            }

            // If at least one token is available, cancel other Deferred
            if (result.isNotEmpty()) {
                // Example: hcm returned null at 100 ms, gcm resolves with a token at 2500 ms, and
                // rcm is still running at 3000 ms. The result holds only gcm, and rcm is reported
                // as timed out and then cancelled.
                sendAnalyticsIfActive(deferredTokenMap)
                deferredTokenMap.forEach { (_, deferred) -> deferred.cancel() }
                return@withContext
            }

            // Reached only when no source gave a token within the timeout; the loop makes at most
            // three select rounds.
            var attempts = 0
            var foundValidToken = false

            while (!foundValidToken) {
                attempts++

                // Wait for the first of the remaining sources to complete, up to three attempts
                val selectedToken = select<SelectedToken> {
                    deferredTokenMap.forEach { (key, deferred) ->
                        deferred.onAwait { SelectedToken(key, it) }
                    }
                }

                if (selectedToken.isSuccess) {
                    result[selectedToken.key] = selectedToken.value
                    foundValidToken = true
                } else {
                    // Dropping the selected source keeps the next select from picking the same
                    // completed deferred again.
                    deferredTokenMap.remove(selectedToken.key)?.cancel()
                }

                if (attempts >= 3) {
                    break
                }
            }

            // Any source still running after the loop is reported as timed out before all
            // remaining deferreds are cancelled.
            sendAnalyticsIfActive(deferredTokenMap, true)
            deferredTokenMap.forEach { (_, deferred) -> deferred.cancel() }
        }

        return result
    }

    /**
     * Reports each deferred that is still active as a NonCriticalTokenException at Warning level
     * and records the timeout message in tokensStatus; completed or cancelled deferreds are
     * skipped.
     */
    private fun sendAnalyticsIfActive(
        deferredTokenMap: MutableMap<String, Deferred<String?>>,
        saveToMap: Boolean = false
    ) {
        deferredTokenMap.forEach { (key, value) ->
            if (value.isActive) {
                val exception = NonCriticalTokenException("$key did not provide a result before the timeout expired")
                tokensStatus[key] = "$key did not provide a result before the timeout expired"
                exceptionToAnalytics(
                    exception,
                    function = "getTokenMap(context: Context)"
                )
            }
        }
    }

    @Throws
    suspend fun getPushToken(context: Context): String? {
        // Saved tokens form the base, so a source that fails this time keeps its last stored
        // token. Example: saved gcm=A, with fresh hcm=B and gcm=C, gives gcm=C and hcm=B.
        val pushMap = loadSavedTokens()
        getTokenMap(context).forEach {
            it.value?.let { value -> pushMap[it.key] = value }
        }

        saveTokens(pushMap)

        val json =  pushAddressToJson(pushMap)
        // An empty map serialises to an empty string or "{}". That case is reported as an Error
        // event carrying tokensStatus, and the caller gets null.
        return if (json.isEmpty() || json == "{}") {
            anySourceCantProvidePushToken(InvalidTokenException("Any source cant provide push token"))
            null
        } else {
            json
        }
    }

    /**
     * The stored fcm field is read into the "gcm" key; null fields are left out, so the map holds
     * only stored tokens.
     */
    fun loadSavedTokens(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()

        val tokens = pushRepo.localPreferences.tokensData

        tokens?.fcm?.let {
            map["gcm"] = it
        }

        tokens?.hcm?.let {
            map["hcm"] = it
        }

        tokens?.rcm?.let {
            map["rcm"] = it
        }

        return map
    }

    fun saveTokens(map: Map<String, String>) {
        // Mirrors loadSavedTokens: "gcm" goes back to the fcm field, and keys missing from the map
        // are passed as null.
        val data = TokensData(
            fcm = map["gcm"],
            hcm = map["hcm"],
            rcm = map["rcm"]
        )

        pushRepo.localPreferences.putTokensData(data)
    }
}
