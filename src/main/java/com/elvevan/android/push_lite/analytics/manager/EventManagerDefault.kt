/*
 * Routes analytics events to a remote repository or to a local store, depending on whether device
 * settings have enabled remote sending. Settings calls run on an IO coroutine scope. They record
 * the latest device and system info, ask the repository for settings and, if remote sending is on,
 * send the stored events. An event sent remotely first gets device extras and system tags. A
 * failed send stores it again, and a successful one triggers a send of the stored events. Events
 * that arrive while the setting is unknown are stored, and once it is false they are dropped.
 */
package com.elvevan.android.push_lite.analytics.manager

import android.util.Log
import com.elvevan.android.push_lite.analytics.EventRepo
import com.elvevan.android.push_lite.analytics.data.SystemInfo
import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.MessageEvent
import com.elvevan.android.push_lite.analytics.data.events.User
import com.elvevan.android.push_lite.analytics.data.model.DeviceSettingsModel
import com.elvevan.android.push_lite.analytics.data.model.PushDeviceInfoModel
import com.elvevan.android.push_lite.analytics.local.EventLocalStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

internal class EventManagerDefault(
    private val repo: EventRepo,
    private val eventLocalStore: EventLocalStore,
) : EventManager {

    /**
     * SupervisorJob keeps one failing launched coroutine from cancelling the others in this scope.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // null until device settings have been received; events are stored locally meanwhile
    private var sendRemoteEvents: Boolean? = null
    /**
     * Compared against empty() in manageSettingsInternal to tell whether device info has been set
     * at all.
     */
    private var lastDeviceInfo: PushDeviceInfoModel = PushDeviceInfoModel.empty()
    private var systemInfo: SystemInfo = SystemInfo.empty()

    /**
     * Locks only the read-and-clear of the local store in sendSavedEvents, while the sends
     * themselves run outside the lock.
     */
    private val mutex: Mutex = Mutex()

    override fun manageSettings(
        providerUid: String,
        deviceUid: String,
        deviceAddress: String,
        packageName: String,
        systemInfo: SystemInfo,
    ) {
        // Returns at once, and the repository call runs later on the IO scope.
        ioScope.launch {
            manageSettingsInternal(
                providerUid = providerUid,
                deviceUid = deviceUid,
                deviceAddress = deviceAddress,
                packageName = packageName,
                systemInfo = systemInfo,
            )
        }
    }

    override fun transferEvent(event: AnalyticsEvent) {
        sendEvent(event)
    }

    override fun transferExceptionEvent(event: ExceptionEvent) {
        sendEvent(event)
    }

    override fun transferExceptionEventUnderRegistration(
        event: ExceptionEvent,
        providerUid: String,
        deviceUid: String,
        packageName: String,
        systemInfo: SystemInfo
    ) {
        // Settings run first in the same coroutine, so the check below sees whatever value that
        // call left behind. If device info is already set, the empty address makes
        // manageSettingsInternal return early and the current flag decides. If the flag is false,
        // the event is neither sent nor stored.
        ioScope.launch {
            manageSettingsInternal(
                providerUid = providerUid,
                deviceUid = deviceUid,
                deviceAddress = "",
                packageName = packageName,
                systemInfo = systemInfo,
            )
            if (sendRemoteEvents == null) {
                Log.d("EMD", "Save event: ${event.eventId}. Reason: sendRemoteEvents == null (underReg)")
                saveEventToLocal(event)
            } else if (sendRemoteEvents == true) {
                Log.d("EMD", "Sending event: ${event.eventId}. Reason: sendRemoteEvents == null (underReg)")
                addBaseExtra(event, lastDeviceInfo)
                addDefaultTags(event)
                attemptToSend(event)
            }
        }
    }

    override fun transferMessageEvent(event: MessageEvent) {
        sendEvent(event)
    }

    /**
     * Overwrites any earlier values under these three keys and sets the user from the same
     * deviceUid.
     */
    private fun addBaseExtra(event: AnalyticsEvent, pushDeviceInfoModel: PushDeviceInfoModel) {
        event.apply {
            extra["deviceUid"] = pushDeviceInfoModel.deviceUid
            extra["deviceAddress"] = pushDeviceInfoModel.deviceAddress
            extra["appPackage"] = pushDeviceInfoModel.appPackage
            user = User(pushDeviceInfoModel.deviceUid)
        }
    }

    /**
     * Uses the systemInfo last stored by manageSettingsInternal, or the empty one before that. The
     * nullable values are added only when they are present.
     */
    private fun addDefaultTags(event: AnalyticsEvent) {
        event.apply {
            tags["osName"] = systemInfo.osName
            tags["osVersionMajor"] = "${systemInfo.osVersionMajor}"
            tags["osVersionMinor"] = "${systemInfo.osVersionMinor}"
            tags["osVersionPatch"] = "${systemInfo.osVersionPatch}"
            tags["deviceName"] = systemInfo.deviceName
            tags["isDebuggable"] = "${systemInfo.isDebuggable}"
            tags["deviceModel"] = systemInfo.deviceModel
            tags["launcherBundle"] = systemInfo.launcherName
            tags["launcherVersion"] = systemInfo.launcherVersion
            tags["libVersion"] = systemInfo.libVersion

            systemInfo.libRustoreVersion?.let {
                tags["libRustoreVersion"] = it
            }
            systemInfo.libHuaweiVersion?.let {
                tags["libHuaweiVersion"] = it
            }
            systemInfo.networkType?.let {
                tags["networkType"] = it
            }
            systemInfo.signalStrength?.let {
                tags["signalStrength"] = it
            }

            // Runs last, so a push service key such as "osName" would replace the fixed tag of the
            // same name.
            systemInfo.pushServices.forEach {
                tags[it.key] = it.value
            }
        }
    }

    private suspend fun attemptToSend(event: AnalyticsEvent) {
        Log.d("EMD", "Sending event: ${event.eventId}. attemptToSend")
        // A success also sends the backlog, so stored events go out once a send works again.
        repo.sentEvent(event, lastDeviceInfo).also {
            if (it.isFailure) {
                Log.d("EMD", "Save event: ${event.eventId}. Reason: result.isFailure")
                saveEventToLocal(event)
            } else {
                Log.d("EMD", "Send event: ${event.eventId}. attemptToSend")
                sendSavedEvents()
            }
        }
    }

    private suspend fun manageSettingsInternal(
        providerUid: String,
        deviceUid: String,
        deviceAddress: String,
        packageName: String,
        systemInfo: SystemInfo,
    ) {
        // Once device info is set, a call with an empty address changes nothing. Only the very
        // first call may carry an empty address.
        if (lastDeviceInfo != PushDeviceInfoModel.empty() && deviceAddress.isEmpty()) return

        // Stored before the equality check, so the system info is updated even when the device
        // info below is unchanged.
        this.systemInfo = systemInfo

        val deviceInfo = PushDeviceInfoModel(
            appPackage = packageName,
            providerUid = providerUid,
            deviceUid = deviceUid,
            deviceAddress = deviceAddress,
            1
        )

        // Identical device info does not reach the repository again.
        if (lastDeviceInfo == deviceInfo) return
        this.lastDeviceInfo = deviceInfo

        repo.manageSettings(deviceInfo)
            .also {
                // On failure the flag keeps its previous value, which may still be null, so events
                // go on being stored.
                if (it.isFailure) return@also
                val settings: DeviceSettingsModel? = it.getOrNull()
                // A missing settings object counts as false and disables remote events.
                sendRemoteEvents = if (settings != null) settings.sendRemoteEvents else false
                if (sendRemoteEvents == true) sendSavedEvents()
            }
    }

    private fun saveEventToLocal(event: AnalyticsEvent) {
        eventLocalStore.saveEvent(event)
    }

    private fun sendEvent(event: AnalyticsEvent) {
        // Read once, so both branches work from the same value even if a settings coroutine
        // changes the field meanwhile.
        val isCanSend = sendRemoteEvents
        if (isCanSend == true) {
            ioScope.launch {
                addBaseExtra(event, lastDeviceInfo)
                addDefaultTags(event)
                attemptToSend(event)
            }
        } else if (isCanSend == null) {
            Log.d("EMD", "Save event: ${event.eventId}. Reason: isCanSend == null (reg success)")
            saveEventToLocal(event)
        }
    }

    private suspend fun sendSavedEvents() {
        mutex.lock()
        val savedEvents = eventLocalStore.getAndRemoveSavedEvents()
        mutex.unlock()
        // A null result from the store ends the send with nothing to do.
        savedEvents ?: return

        for (event in savedEvents) {
            Log.d("EMD", "Sending event: ${event.eventId}. sendSavedEvents")
            // Events stored before settings arrived have no extras, while events stored after a
            // failed send already carry them and are not tagged again.
            if (event.extra.isEmpty()) {
                addBaseExtra(event, lastDeviceInfo)
                addDefaultTags(event)
            }
            // A failure stores that event again and the loop moves on, and unlike attemptToSend a
            // success starts no further send.
            repo.sentEvent(event, lastDeviceInfo)
                .also {
                    if (it.isFailure) {
                        Log.d("EMD", "Save event: ${event.eventId}. Reason: result.isFailure (from storage)")
                        saveEventToLocal(event)
                    }
                }
        }
    }
}
