/*
 * Adapts one object to ten single-method callback interfaces. Most overrides cast target, and
 * usually their argument, to the type their call site supplies and forward to it, throwing on a
 * mismatch; only provideConfig reads kind. The overrides cover codec format matching, vsync timing
 * from the display refresh rate, player events, and Firebase analytics, Crashlytics, remote-config
 * and messaging callbacks, plus fragment menu, tab and activity-result handlers. The only state is
 * the two constructor fields, which never change after construction.
 */
package app.callbacks

import activityresult.ConsumerAction
import adapters.ServiceCallback
import analyticsapi.AnalyticsService
import android.net.Uri
import android.util.Log
import android.view.Display
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.appointment.servicedetails.AppointmentServiceDetailsState
import app.clubs.spa.SwitchedActionLambda
import app.logging.Logger2
import app.resources3.ArrayIds
import app.resources3.ResourceIds
import breadcrumbapi.BreadcrumbHandler
import breadcrumbs.BlockingEventLogger
import breadcrumbs.BreadcrumbReceiver
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import components.ComponentLookup
import components.ConfigProvider
import app.remoteconfig.RemoteConfigSource
import crashanalytics.AnalyticsHandle
import crashanalytics.OriginEventListener
import crashlog.DiagnosticsLog
import im.threads.ui.fragments.ChatFragment
import inject.DeferredValue
import inject.ServiceProvider
import mediacodec.CodecSelection
import mediacodec.FormatRequest
import mediautil.ListenerRegistry
import mediautil.MediaLog
import player.PlayerApi
import remoteconfig.Postbox
import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsFragment
import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment
import taskapi.CompletionListener
import taskapi.SuccessListener
import video.VideoFrameReleaseHelper
import java.util.concurrent.TimeUnit

/**
 * Shared implementation of several single-method callbacks; [kind] selects the
 * behaviour where one callback type serves more than one call site.
 */
class CallbackAdapter(@JvmField val kind: Int, @JvmField val target: Any?) :
    ListenerRegistry.ActionListener,
    ConfigProvider,
    CodecSelection.FormatMatcher,
    CompletionListener,
    VideoFrameReleaseHelper.DisplayHelper.RefreshRateListener,
    DeferredValue.AnalyticsConnectorListener,
    SuccessListener,
    ConsumerAction,
    Toolbar.OnMenuItemClickListener,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Both casts are to nullable types, so a null target or result reaches ChatFragment.o2 as null
     * instead of throwing.
     */
    override fun onResult(result: Any?) {
        ChatFragment.o2(target as ChatFragment?, result as Uri?)
    }

    /**
     * Returns 1 to accept the format and 0 to reject it. For example, a request whose mimeType
     * equals the format's m field but whose matches(format, false) is false yields 0.
     */
    override fun matchesFormat(candidate: Any?): Int {
        val request = candidate as FormatRequest
        val format = target as androidx.media3.common.a_2
        val sampleMimeType = format.m
        val mimeType = request.mimeType
        // 1 only when the codec handles the format's MIME type (or its alternative) and supports the format
        return if ((mimeType != sampleMimeType && mimeType != CodecSelection.alternativeMimeType(format)) ||
            !request.matches(format, false)
        ) 0 else 1
    }

    /**
     * Registers one OriginEventListener, trying origin "clx" first and then "crash". If either
     * succeeds, a BreadcrumbReceiver and a BlockingEventLogger are wired into both that listener
     * and the handle; if neither does, nothing is wired and only a warning is logged.
     */
    override fun onAnalyticsConnectorAvailable(provider: ServiceProvider) {
        val handle = target as AnalyticsHandle
        val log = DiagnosticsLog.instance
        log.info("AnalyticsConnector now available.")
        val service = provider.get() as AnalyticsService
        val eventLogger = ServiceCallback(8, service)
        val originListener = OriginEventListener()
        var registration = service.registerListener("clx", originListener)
        if (registration == null) {
            // Level 3 is Log.DEBUG, so this line appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            // The fallback reuses the same listener instance, so its fields are still filled below
            // when this registration succeeds.
            registration = service.registerListener("crash", originListener)
            if (registration != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (registration != null) {
            log.info("Registered Firebase Analytics listener.")
            val receiver = BreadcrumbReceiver()
            val blockingLogger = BlockingEventLogger(eventLogger, TimeUnit.MILLISECONDS)
            // The pending handlers are copied and all four fields are set while the handle's lock
            // is held. Other code that locks the handle therefore sees either none or all of the
            // new wiring.
            synchronized(handle) {
                for (handler in handle.pendingHandlers as ArrayList<BreadcrumbHandler>) {
                    receiver.register(handler)
                }
                originListener.breadcrumbReceiver = receiver
                originListener.eventLogger = blockingLogger
                handle.breadcrumbReceiver = receiver
                handle.eventLogger = blockingLogger
            }
        } else {
            log.warn(null, "Could not register Firebase Analytics listener; a listener is already registered.")
        }
    }

    /**
     * The vsync period is one second in nanoseconds divided by the refresh rate, and the offset is
     * 80% of that period. At 60 Hz, 1E9 / 60 gives 16666666 ns, and 16666666 * 80 / 100 gives
     * 13333332 ns. The multiply comes before the integer divide to keep precision.
     */
    override fun updateRefreshRate(display: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (display != null) {
            helper.vsyncDurationNs = (1E9 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display, both fields get the same fixed negative value instead of a computed
            // period.
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    /**
     * Labels each tab with the club_tabs entry at its position, so the array needs an entry for
     * every tab; a larger position throws ArrayIndexOutOfBoundsException.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment: Fragment = target as ClubDetailsFragment
        tab.a(fragment.resources.getStringArray(ArrayIds.club_tabs)[position])
    }

    /**
     * Only kind 1 builds a value, by passing target and container to RemoteConfigRegistrar.a. Any
     * other kind returns target itself.
     */
    override fun provideConfig(container: ComponentLookup?): Any? {
        return when (kind) {
            1 -> RemoteConfigRegistrar.a(target as RemoteConfigSource?, container)
            else -> target
        }
    }

    /**
     * Ignores kind: each listener receives the HlsSession's error through onTrackChanged.
     */
    override fun invoke(listener: Any?) {
        (listener as PlayerApi.PlayerEventListener).onTrackChanged((target as HlsSession).error)
    }

    /**
     * The target is only cast, so a non-Postbox target throws before the task is read. The task's
     * outcome chooses between a debug line with the Boolean result (printed as "null" when absent)
     * and an error line.
     */
    override fun onComplete(task: Task<*>) {
        target as Postbox
        if (task.m()) {
            val updated = task.i() as Boolean?
            val channel = Logger2.channel
            channel.tag("FirebaseRemoteConfig")
            channel.debug("Config params updated: " + updated)
        } else {
            val channel = Logger2.channel
            channel.tag("FirebaseRemoteConfig")
            channel.error("Config fetch failed")
        }
    }

    /**
     * Acts only on the favourite item but returns true for every item, so each click counts as
     * handled. A missing service is passed as not favourite.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as AppointmentServiceDetailsFragment
        if (item.itemId == ResourceIds.favoriteButtonMenuItem) {
            val service = (fragment.getViewModel().getState() as AppointmentServiceDetailsState).service
            fragment.onFavoriteClick(service != null && service.isFavorite, SwitchedActionLambda(7, fragment))
        }
        return true
    }

    /**
     * Nothing happens unless messaging.g.b() holds and subscriber.h.a() is non-null. The
     * subscriber's g flag is read under the subscriber's own lock, and e(0L) is called only when
     * that flag is false.
     */
    override fun onSuccess(result: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = result as com.google.firebase.messaging.E_2
        if (messaging.g.b() && subscriber.h.a() != null) {
            val scheduled = synchronized(subscriber) {
                subscriber.g
            }
            if (!scheduled) {
                subscriber.e(0L)
            }
        }
    }
}
