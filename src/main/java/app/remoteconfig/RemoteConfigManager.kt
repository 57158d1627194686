/*
 * Serves feature flags and settings from Firebase Remote Config's default instance. All setup runs
 * while the remoteConfig property is initialized: fetch settings are applied, defaults are parsed
 * from an XML resource into the defaults cache, and a realtime listener is registered that
 * activates fetched values when the backend reports an update. Flag getters read through that
 * instance, while getQrFrequency and getReviewFeedbackSettings check the activated cache, then the
 * defaults cache, then a fixed fallback. fetchConfig fetches only when the last fetch is older
 * than the stored minimum interval and activates on success.
 */
package app.remoteconfig

import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.concurrent.DirectExecutor
import com.google.firebase.remoteconfig.ActivateContinuation
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.DropFetchResponseContinuation
import com.google.firebase.remoteconfig.FetchAndActivateContinuation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.IgnoreResultContinuation
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.SetConfigSettingsCallable
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpiredContinuation
import android.util.Log
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber

class RemoteConfigManager : RemoteConfigSource {

    /**
     * Built eagerly when the manager is constructed, so FirebaseApp must already be initialized,
     * and every new instance parses the defaults again and adds another update listener to the
     * same default config.
     */
    private val remoteConfig: FirebaseRemoteConfig = FirebaseApp
        .getInstance()
        .get(RemoteConfigComponent::class.java)
        .getDefault()
        .apply {
            // Minimum fetch interval of 12 hours
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            // The interval is in seconds: 12 × 60 × 60 = 43,200.
            settingsBuilder.minimumFetchInterval = 12L * 60 * 60
            val settings = FirebaseRemoteConfigSettings(settingsBuilder)
            // The settings are written on the config's executor and the returned task isn't
            // awaited, so the steps below can run before the new interval is stored.
            Tasks.call(this.executor, SetConfigSettingsCallable(0, this, settings))

            // Read the default values from the XML resource (<entry><key/><value/></entry>)
            val context = this.context
            // Stays empty if the resources are missing, and whatever it holds is still cached
            // below.
            val defaults = HashMap<String, String>()
            try {
                val resources = context.resources
                if (resources == null) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.",
                    )
                } else {
                    val xml = resources.getXml(R.xml.remote_config_defaults)
                    var eventType = xml.eventType
                    var tag: String? = null
                    var key: String? = null
                    var value: String? = null
                    // tag holds the last opened tag so text events can be routed; for
                    // <entry><key>a</key><value>b</value></entry> the two text events fill key and
                    // value, and the closing entry tag stores defaults["a"] = "b".
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tag = xml.name
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xml.name == "entry") {
                                // An entry lacking either child is skipped with a warning instead
                                // of being stored.
                                if (key != null && value != null) {
                                    defaults[key] = value
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.",
                                    )
                                }
                                // Cleared after every entry so a later entry missing a child can't
                                // reuse the previous entry's key or value.
                                key = null
                                value = null
                            }
                            // Any closing tag clears tag, so text after </key> and before the next
                            // opening tag isn't taken as key text.
                            tag = null
                        } else if (eventType == XmlPullParser.TEXT && tag != null) {
                            when (tag) {
                                "key" -> key = xml.text
                                "value" -> value = xml.text
                                else -> Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.",
                                )
                            }
                        }
                        eventType = xml.next()
                    }
                }
            } catch (exception: XmlPullParserException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
            } catch (exception: IOException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
            }

            // On failure the container is null and the defaults cache is left untouched.
            val defaultsContainer = try {
                val containerBuilder = com.google.firebase.remoteconfig.internal.ConfigContainer.newBuilder()
                containerBuilder.builderConfigsJson = JSONObject(defaults)
                containerBuilder.build()
            } catch (exception: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception)
                Tasks.forResult(null)
                null
            }
            if (defaultsContainer != null) {
                // The cache write runs asynchronously and its result is discarded.
                this.defaultConfigsCache.put(defaultsContainer).onSuccessTask(DirectExecutor.INSTANCE, IgnoreResultContinuation(0))
            }

            val updateListener = object : ConfigUpdateListener {
                override fun onUpdate(updated: ConfigUpdate) {
                    val log = Timber.Forest
                    log.tag("FirebaseRemoteConfig")
                    log.d("Updated keys: %s", updated.updatedKeys)
                    // Activate the freshly fetched values
                    val config = this@apply
                    // Both cache reads finish before ActivateContinuation runs on the config
                    // executor, so activation receives the fetched and the currently active
                    // containers together.
                    val fetchedTask = config.fetchedConfigsCache.get()
                    val activatedTask = config.activatedConfigsCache.get()
                    val allTask = Tasks.whenAllComplete(fetchedTask, activatedTask)
                    allTask.continueWithTask(config.executor, ActivateContinuation(config, fetchedTask, activatedTask))
                }

                // Errors are only logged; no retry or fetch is started from here.
                override fun onError(error: FirebaseRemoteConfigException) {
                    val log = Timber.Forest
                    log.tag("FirebaseRemoteConfig")
                    log.e("Config update error with code: %s", error.code)
                }
            }
            // Register the listener and start the realtime updates stream
            val realtimeHandler = this.configRealtimeHandler
            // The listener is added under the handler's lock, and the stream is started only while
            // the listener set is non-empty, which holds right after the add.
            synchronized(realtimeHandler) {
                realtimeHandler.listeners.add(updateListener)
                synchronized(realtimeHandler) {
                    if (!realtimeHandler.listeners.isEmpty()) {
                        realtimeHandler.configRealtimeHttpClient.startHttpConnectionAfterDelay(0L)
                    }
                }
            }
        }

    /**
     * Each flag getter reads one boolean by key, getting the activated value, else the XML
     * default, else false.
     */
    override fun isClubPeldaDorEnabled(): Boolean =
        remoteConfig.getBoolean("clubPeldaDor_enabled")

    override fun isRescheduleEnabled(): Boolean =
        remoteConfig.getBoolean("reschedule_enabled")

    override fun isGroupCancellationAvailable(): Boolean =
        remoteConfig.getBoolean("groupCancellation_available")

    override fun isUserCategoryFirst(): Boolean =
        remoteConfig.getBoolean("userCategory_first")

    override fun isDynamicQrEnabled(): Boolean =
        remoteConfig.getBoolean("dynamic_qr_enable")

    override fun isClipCardsTrainerPromoEnabled(): Boolean =
        remoteConfig.getBoolean("clipCardsTrainerPromo_enabled")

    override fun isTrainersSectionOnHomeEnabled(): Boolean =
        remoteConfig.getBoolean("trainersSectionOnHome_enabled")

    override fun isClubCardProlongationEnabled(): Boolean =
        remoteConfig.getBoolean("clubCardProlongation_enabled")

    /**
     * Activation is chained with onSuccessTask, so it runs only if the fetch step succeeds.
     */
    override fun fetchConfig() {
        val config = remoteConfig
        val fetchHandler = config.fetchHandler
        val metadata = fetchHandler.frcMetadata
        // Uses the library's default interval when no minimum has been stored in the fetch
        // metadata.
        val minimumFetchInterval = metadata.frcMetadata.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS,
        )
        // A copy is taken so the added fetch-type header doesn't change the handler's own header
        // map.
        val customHeaders = HashMap(fetchHandler.customHttpHeaders)
        customHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val fetchTask = fetchHandler.fetchedConfigsCache.get()
            .continueWithTask(fetchHandler.executor, FetchIfCacheExpiredContinuation(fetchHandler, minimumFetchInterval, customHeaders))
            .onSuccessTask(DirectExecutor.INSTANCE, DropFetchResponseContinuation(2))
        fetchTask
            .onSuccessTask(config.executor, FetchAndActivateContinuation(config))
            .addOnCompleteListener {
                val log = Timber.Forest
                log.tag("FirebaseRemoteConfig")
                log.d("Remote config fetch completed")
            }
    }

    override fun isLockersRentBoxEnabled(): Boolean =
        remoteConfig.getBoolean("lockersRentBox_enabled")

    /**
     * Reads the caches directly: activated first, then defaults, then 0. If the activated config
     * lacks qr_frequency, getLong throws, the lookup yields null, and a defaults entry of 30 is
     * returned instead.
     */
    override fun getQrFrequency(): Long {
        val handler = remoteConfig.getHandler
        val activeClient = handler.activatedConfigsCache
        val activeContainer = activeClient.getBlocking()
        // A missing container and a missing or non-numeric key are both treated as absent.
        val activeValue: Long? = if (activeContainer != null) {
            try {
                activeContainer.configsJson.getLong("qr_frequency")
            } catch (exception: JSONException) {
                null
            }
        } else {
            null
        }
        if (activeValue != null) {
            // Listeners are notified only when the value comes from the activated config.
            handler.callListeners("qr_frequency", activeClient.getBlocking())
            return activeValue
        }
        val defaultsContainer = handler.defaultConfigsCache.getBlocking()
        val defaultValue: Long? = if (defaultsContainer != null) {
            try {
                defaultsContainer.configsJson.getLong("qr_frequency")
            } catch (exception: JSONException) {
                null
            }
        } else {
            null
        }
        if (defaultValue != null) {
            return defaultValue
        }
        ConfigGetParameterHandler.logParameterValueDoesNotExist("qr_frequency", "Long")
        return 0L
    }

    /**
     * Same lookup order as getQrFrequency for a string, falling back to an empty string and
     * notifying listeners only on an activated hit.
     */
    override fun getReviewFeedbackSettings(): String {
        val handler = remoteConfig.getHandler
        val activeClient = handler.activatedConfigsCache
        val activeValue: String? = ConfigGetParameterHandler.getStringFromCache(activeClient, "reviewFeedbackSettings")
        if (activeValue != null) {
            handler.callListeners("reviewFeedbackSettings", activeClient.getBlocking())
            return activeValue
        }
        val defaultValue: String? = ConfigGetParameterHandler.getStringFromCache(handler.defaultConfigsCache, "reviewFeedbackSettings")
        if (defaultValue != null) {
            return defaultValue
        }
        ConfigGetParameterHandler.logParameterValueDoesNotExist("reviewFeedbackSettings", "String")
        return ""
    }
}
