/*
 * Adapts one object to eight callback interfaces with no kind selector, so each override assumes
 * target is the single type it casts to. The overrides cover a location-permission result, chat
 * window insets, membership pull-to-refresh, a sync pass over stored entries, and the outcome of
 * enqueueing a Crashlytics report. They also cover player track-selection events, PDF share and
 * download menu items, and an update-info success callback.
 */
package app.callbacks

import activityresult.ConsumerAction
import actions.NoArgAction
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.events.PullToRefreshEvent
import pdfviewer2.DownloadFileEvent
import pdfviewer2.PdfViewerState
import pdfviewer2.ShareFileEvent
import app.resources4.ViewIds
import com.google.android.gms.tasks.Task
import crashlog.DiagnosticsLog
import crashreports.CrashReport
import crashreports.CrashReporter
import guards.SyncGuard
import im.threads.ui.fragments.ChatFragment
import insets.InsetsListener
import insets.InsetsState
import mediautil.ListenerRegistry
import location.LocationPermissionHelper
import player.PlayerApi
import ru.galvofen.lifestyle.core.presentation.analytics.PullToRefreshScreenType
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsFragment
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerFragment
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerViewModel
import sync.SyncTask
import taskapi.TaskContinuation
import text.StringOps
import updates.UpdateSuccessListener
import app.update2.a_2

/**
 * Shared implementation of several single-method callbacks that all act on [target].
 */
class ViewActionHandler(@JvmField val target: Any?) :
    ListenerRegistry.ActionListener,
    UpdateSuccessListener,
    SwipeRefreshLayout.OnRefreshListener,
    Toolbar.OnMenuItemClickListener,
    ConsumerAction,
    SyncGuard.CriticalSection,
    TaskContinuation,
    InsetsListener {

    /**
     * An empty map counts as denied. Otherwise the coarse and fine flags are read from the whole
     * map, not from the entry that matched. For example, {FINE: false, COARSE: true} stops at
     * COARSE and reports coarse true and fine false; if every value is false, the result is
     * denied.
     */
    override fun onResult(result: Any?) {
        val permissions = result as Map<String, Boolean>
        val listener = target as LocationPermissionHelper
        if (permissions.isEmpty()) {
            listener.onGranted = false
            listener.onPermissionDenied.invoke()
            return
        }
        // Granted as soon as any requested permission was granted
        for (res in permissions.entries) {
            val netReceived = res.value
            if (netReceived) {
                val coarseLocation =
                    permissions.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false)
                val fineLocation =
                    permissions.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)
                listener.onGranted = true
                listener.onPermissionGranted.invoke(coarseLocation, fineLocation)
                return
            }
        }
        listener.onGranted = false
        listener.onPermissionDenied.invoke()
    }

    /**
     * Returns whatever ChatFragment.X1 computes for the view and insets, with the chat fragment
     * passed first.
     */
    override fun onApplyInsets(view: View?, insets: InsetsState?): InsetsState? {
        return ChatFragment.X1(target as ChatFragment?, view, insets)
    }

    /**
     * A membership-details pull-to-refresh event is tracked before the view model reloads.
     */
    override fun onRefresh() {
        val fragment = target as MembershipDetailsFragment
        val viewModel = fragment.getViewModel()
        val event = PullToRefreshEvent(PullToRefreshScreenType.MEMBERSHIP_DETAILS)
        viewModel.analytics.track(event)
        viewModel.reload()
    }

    /**
     * Passes each entry from source.getAll() to the processor with the value 1, in the order
     * returned, and yields null as the section's result.
     */
    override fun execute(): Any? {
        val sync = target as SyncTask
        for (entry in sync.source.getAll()) {
            sync.processor.onSync(entry, 1)
        }
        return null
    }

    /**
     * The Boolean result records whether the report was enqueued. When task.m() holds, the report
     * file is deleted and true is returned even if the delete fails, which only logs a warning.
     * Otherwise the task's h() value is logged as the throwable and false is returned.
     */
    override fun then(task: Task<*>): Any? {
        target as CrashReporter
        val enqueued: Boolean
        if (task.m()) {
            val crashReport = task.i() as CrashReport
            val log = DiagnosticsLog.instance
            log.info("Crashlytics report successfully enqueued to DataTransport: " + crashReport.getReportId())
            val reportFile = crashReport.getFile()
            if (reportFile.delete()) {
                log.info("Deleted report file: " + reportFile.path)
            } else {
                log.warn(null, "Crashlytics could not delete report file: " + reportFile.path)
            }
            enqueued = true
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport", task.h()
            )
            enqueued = false
        }
        return enqueued
    }

    /**
     * Passes target, possibly null, to each listener as the new track selection parameters.
     */
    override fun invoke(listener: Any?) {
        (listener as PlayerApi.PlayerEventListener).onTrackSelectionParametersChanged(target as androidx.media3.common.b_2?)
    }

    /**
     * Share and download build the same pair: the PDF file and the state's pdfUrl passed through
     * StringOps.splitString with "/". They differ only in the event posted. The view model is
     * fetched only for those two items, and every item returns true.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as PdfViewerFragment
        val itemId = item.itemId
        val shareItem = ViewIds.shareItem
        val holder = fragment.viewModelHolder
        if (itemId == shareItem) {
            val viewModel = holder.getValue() as PdfViewerViewModel
            val event = ShareFileEvent(
                viewModel.getPdfFile(),
                StringOps.splitString((viewModel.getState() as PdfViewerState).pdfUrl, "/")
            )
            viewModel.events.post(event)
        } else if (itemId == ViewIds.downloadItem) {
            val viewModel = holder.getValue() as PdfViewerViewModel
            val event = DownloadFileEvent(
                viewModel.getPdfFile(),
                StringOps.splitString((viewModel.getState() as PdfViewerState).pdfUrl, "/")
            )
            viewModel.events.post(event)
        }
        return true
    }

    /**
     * askForComplete runs only when the update info's g field equals 1.
     */
    override fun onSuccess(result: Any?) {
        val info = result as a_2
        val askForComplete = target as NoArgAction
        if (info.g == 1) {
            askForComplete.invoke()
        }
    }
}
