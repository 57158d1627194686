/*
 * Routes filter chips, track selection, audio capability changes, messenger replies, task
 * completion, player events, cancellation and menu clicks to the object in target. Most methods
 * cast target to one fixed type. onTaskComplete and invoke branch on kind. With kind 1,
 * onTaskComplete finishes a remote config activation: it empties the fetched cache, replaces A/B
 * experiments and publishes rollouts state to each subscriber on the publisher's executor. Other
 * task kinds copy the task's outcome into a TaskSource.
 */
package app.callbacks

import android.os.Looper
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.google.android.gms.tasks.Task

import abtesting.AbtException
import actions.ItemsTransform
import actions.ReduceAction
import activityevents.FiltersSelectedEvent
import activityfilters.UserActivityFiltersState
import analytics.AnalyticsEventListener
import appres.Ids
import audio.AudioCaps
import audio.AudioOutput
import audio.AudioRendererImpl
import audio.CapabilitiesWatcher
import cancellation.CancelSignal
import checks.Checks
import clubactions.ClubAction
import app.clubs.details.ClubDetailsState
import collections.FixedList
import collections.IndexedList
import fragmentext.DispatchRunnable
import media.PlayerApi
import media.TrackGroupInfo
import mediacommon.ListenerRegistry
import mediasource.LoadEventDetails
import mediasource.MediaLoadInfo
import messaging.MessengerListener
import remoteconfig.RemoteConfigClient
import remoteconfig.RemoteConfigException
import tasks.CompletionListener
import tasks.TaskFactory
import tasks.TaskSource
import tasks.TaskStep
import text.CueGroupInfo
import threadsapi.ValueConsumer
import trackselection.TrackSelectorImpl

import im.threads.business.utils.messenger.MessengerImpl

import java.io.IOException
import java.util.concurrent.ScheduledFuture

import org.json.JSONException

import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.FiltersChipsView
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityFiltersViewModel
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment

/**
 * Implements several callback interfaces for the object in [target]; [kind] selects the behaviour
 * where one method serves several cases.
 */
class DispatchAdapter(@JvmField val kind: Int, @JvmField val target: Any?) :
    ListenerRegistry.Event, TaskStep,
    CapabilitiesWatcher.Listener,
    TrackSelectorImpl.CandidateSource.Factory,
    FiltersChipsView.FilterListener,
    CancelSignal.OnCancelListener,
    CompletionListener,
    ValueConsumer,
    Toolbar.OnMenuItemClickListener {

    /**
     * Uses kind 2 with the media load info as target, so invoke reports it through
     * onMediaLoadData. The other arguments are not stored.
     */
    constructor(eventInfo: AnalyticsEventListener.EventInfo, loadEvent: LoadEventDetails, mediaLoad: MediaLoadInfo,
                error: IOException, wasCanceled: Boolean) : this(2, mediaLoad)

    override fun onFilterChanged(ui: FilterUi) {
        val fragment = target as UserActivityHistoryFiltersFragment
        val viewModel = fragment.getViewModel()
        // Toggles the chip in the current selection and stores the new list through a reducer
        // action. The state is then read again, so the emitted event carries the selection after
        // the update.
        val list = UserActivityFiltersViewModel.toggleFilter(ui,
            (viewModel.currentState() as UserActivityFiltersState).selectedFilters.values)
        val transform = ItemsTransform(5, list)
        viewModel.updateState(ReduceAction(5, transform))
        viewModel.sendEvent(FiltersSelectedEvent((viewModel.currentState() as UserActivityFiltersState).selectedFilters.values))
    }

    /**
     * Builds one candidate per track, pairing track index i with support[i]. support must have at
     * least group.length entries, or indexing throws. For example, a group of 3 tracks yields
     * candidates for indices 0, 1 and 2 with support[0], support[1] and support[2].
     */
    override fun createTracks(rendererIndex: Int, group: TrackGroupInfo, support: IntArray): IndexedList {
        val sentinel: FixedList.Sentinel = FixedList.SENTINEL
        val builder = FixedList.Builder<TrackSelectorImpl.CandidateTrack>()
        for (groupIndex in 0 until group.length) {
            val position = support[groupIndex]
            val settings = target as TrackSelectorImpl.Settings
            builder.add(TrackSelectorImpl.CandidateTrack(rendererIndex, group, groupIndex, settings, position))
        }
        return builder.build()
    }

    override fun onTrackInfoChanged(capabilities: AudioCaps) {
        val manager = target as AudioOutput
        // Must run on the output's looper; checkArgument fails on any other thread.
        Checks.checkArgument(manager.looper === Looper.myLooper())
        // Only a change in capabilities propagates. An equal value stops here, so no reselection
        // is requested.
        if (capabilities != manager.capabilities) {
            manager.capabilities = capabilities
            val listener = manager.listener
            if (listener != null) {
                val renderer = (listener as AudioRendererImpl.SinkListener).`this$0`
                // The renderer's listener is read under the renderer's lock, and the reselect
                // setting under the selector's lock. The two locks are never held together.
                val helper = synchronized(renderer.lock) {
                    renderer.capabilitiesListener
                }
                if (helper != null) {
                    val selector = helper as TrackSelectorImpl
                    val reselect = synchronized(selector.lock) {
                        selector.settings.reselectOnCapabilitiesChange
                    }
                    // When the selector reselects on capability changes, message 26 is posted to
                    // the internal player's handler, so the reselection runs on that handler's
                    // thread rather than here.
                    if (reselect) {
                        val invalidationListener = selector.invalidationListener
                        if (invalidationListener != null) {
                            (invalidationListener as PlayerInternal).handler.sendEmptyMessage(26)
                        }
                    }
                }
            }
        }
    }

    override fun sendMessage(response: Any?) {
        MessengerImpl.c(target as MessengerListener, response)
    }

    override fun onTaskComplete(task: Task<*>): Any? {
        when (kind) {
            1 -> {
                val remoteConfig = target as RemoteConfigClient
                val success: Boolean
                // The activation branch runs only when m() returns true. Otherwise kind 1 returns
                // false without touching the cache.
                if (task.m()) {
                    val fetchHandler = remoteConfig.fetchedConfigs
                    synchronized(fetchHandler) {
                        // The fetched cache, now activated, is emptied: its task is replaced with
                        // a completed null task and its file is deleted, each under its own
                        // object's lock.
                        fetchHandler.cachedTask = TaskFactory.completed(null)
                    }
                    // The backing file is deleted under the storage object's own lock, separately
                    // from the cache lock taken above.
                    val fileMetadata = fetchHandler.storage
                    synchronized(fileMetadata) {
                        fileMetadata.context.deleteFile(fileMetadata.fileName)
                    }
                    // A null container only logs an error. success is still true, because it
                    // depends on m() alone.
                    val config = task.i() as com.google.firebase.remoteconfig.internal.ConfigContainer?
                    if (config != null) {
                        val experimentsArray = config.d
                        val abtHandler = remoteConfig.abtManager
                        // Experiments are replaced only when an A/B manager exists. JSON and A/B
                        // failures are logged, not rethrown, so rollout publishing still runs
                        // afterwards.
                        if (abtHandler != null) {
                            try {
                                abtHandler.replaceExperiments(RemoteConfigClient.toExperimentList(experimentsArray))
                            } catch (e: JSONException) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                            } catch (e: AbtException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                        val rolloutsHandler = remoteConfig.rolloutsPublisher
                        try {
                            // The state is assembled once, and each subscriber gets its own
                            // DispatchRunnable on the publisher's executor. If assembly throws, no
                            // subscriber is notified, and the failure is logged.
                            val state = rolloutsHandler.assembler.assemble(config)
                            for (subscriber in rolloutsHandler.listeners) {
                                rolloutsHandler.executor.execute(DispatchRunnable(3, subscriber, state))
                            }
                        } catch (e: RemoteConfigException) {
                            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e)
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    success = true
                } else {
                    success = false
                }
                return success
            }
            else -> {
                // The default kind copies the task outcome into target: the i() value when m() is
                // true, else a non-null h(). It returns null.
                val succeeded = task.m()
                val handler = target as TaskSource
                if (succeeded) {
                    handler.trySetResult(task.i())
                } else if (task.h() != null) {
                    handler.trySetException(task.h())
                }
                return null
            }
        }
    }

    override fun invoke(p0: Any?) {
        when (kind) {
            // Kind 0 sends the cue group in target to the player listener. Other kinds send target
            // as media load data to the analytics listener.
            0 -> (p0 as PlayerApi.Listener).onCueGroup(target as CueGroupInfo)
            else -> (p0 as AnalyticsEventListener).onMediaLoadData(target as MediaLoadInfo)
        }
    }

    override fun onCancel() {
        (target as androidx.fragment.app.U_2.b_2).a()
    }

    /**
     * When the task completes, the scheduled future is cancelled with mayInterruptIfRunning false,
     * whatever the task's outcome.
     */
    override fun onComplete(task: Task<*>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as ClubDetailsFragment
        // Only the favourite item acts, and only when the state holds a club. The club's current
        // favourite flag and a ClubAction callback go to changeFavorite. Every click returns true.
        if (item.itemId == Ids.favoriteButtonMenuItem) {
            val club = (fragment.getViewModel().currentState() as ClubDetailsState).club
            if (club != null) {
                val callback = ClubAction(6, fragment)
                fragment.changeFavorite(club.favorite, callback)
            }
        }
        return true
    }
}
