/*
 * Adapts filter chips, breadcrumb registration, deferred native component delivery,
 * pull-to-refresh, scheduled work, remote config fetch steps, player events, menu clicks and UI
 * actions to the object in target. Each method casts target to the type it needs. kind matters
 * only in invoke, where 0 selects track changes and any other value selects cue lists.
 */
package app.callbacks

import android.util.Log
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.tasks.Task

import actions.NavActionDirections
import actions.UpdateAction
import analytics.events.PullToRefreshEvent
import analyticsproxy.AnalyticsDeferredProxy
import appres.Ids
import breadcrumbs.BreadcrumbHandler
import breadcrumbs.BreadcrumbSource
import breadcrumbs.DisabledBreadcrumbSource
import crashlyticsnative.NativeComponent
import crashlyticsnative.NativeComponentProxy
import deferred.DeferredComponent
import deferred.ValueProvider
import fragmentext.FragmentNav
import media.PlayerApi
import media.TrackInfo
import mediacommon.ListenerRegistry
import app.membership.MembershipsViewModel
import schedulefilters.FiltersChangedEvent
import app.schedule.filters.ScheduleFiltersState
import sync.Guard
import tasks.SuccessStep
import tasks.TaskFactory
import threadsapi.UiAction
import uiext.NavigationExt
import uploader.SchedulerInitializer

import im.threads.ui.activities.ImagesActivity

import ru.galvofen.lifestyle.core.presentation.analytics.PullToRefreshScreenType
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.MembershipsFragment
import ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.FiltersChipsView
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersViewModel
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

/**
 * Implements several listener interfaces for the object in [target]; [kind] selects the player event.
 */
class ListenerAdapter(@JvmField val kind: Int, @JvmField val target: Any?) :
    ListenerRegistry.Event,
    SuccessStep,
    Toolbar.OnMenuItemClickListener,
    Guard.CriticalSection,
    BreadcrumbSource,
    SwipeRefreshLayout.OnRefreshListener,
    DeferredComponent.Handler,
    FiltersChipsView.FilterListener,
    UiAction {

    override fun onFilterChanged(ui: FilterUi) {
        val fragment = target as ScheduleFiltersFragment
        val viewModel = fragment.getViewModel()
        // Toggles the chip in the current selection and stores the result with an UpdateAction.
        // The state is then read again, so the emitted event holds the updated selection.
        val list = ScheduleFiltersViewModel.toggleFilter(ui, (viewModel.currentState() as ScheduleFiltersState).selectedFilters)
        viewModel.updateState(UpdateAction(10, list))
        val event = FiltersChangedEvent((viewModel.currentState() as ScheduleFiltersState).selectedFilters)
        viewModel.events.emit(event)
    }

    override fun addListener(listener: BreadcrumbHandler) {
        val adapter = target as AnalyticsDeferredProxy
        // Runs under the proxy's lock. A handler added while the source is the disabled one is
        // also kept in pendingHandlers. In either case it is then added to the current source.
        synchronized(adapter) {
            if (adapter.source is DisabledBreadcrumbSource) {
                adapter.pendingHandlers.add(listener)
            }
            adapter.source.addListener(listener)
        }
    }

    override fun onRegistered(provider: ValueProvider) {
        val handle = target as NativeComponentProxy
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val result = provider.get() as NativeComponent
        // Stores the delivered native component in the proxy's holder, after optional debug-level
        // (3) logging.
        handle.component.set(result)
    }

    override fun onRefresh() {
        val fragment = target as MembershipsFragment
        val viewModel: MembershipsViewModel = fragment.getViewModel()
        // The analytics event is tracked before the refresh starts, so it is recorded even if the
        // refresh fails.
        val event = PullToRefreshEvent(PullToRefreshScreenType.MEMBERSHIPS)
        viewModel.tracker.track(event)
        viewModel.refresh()
    }

    override fun execute(): Any? {
        (target as SchedulerInitializer).workScheduler.scheduleAll()
        return null
    }

    override fun onSuccess(value: Any?): Task<*> {
        // Ignores the fetched container apart from its cast, and returns an already completed task
        // holding target.
        val container = value as com.google.firebase.remoteconfig.internal.ConfigContainer
        return TaskFactory.completed(target as com.google.firebase.remoteconfig.internal.ConfigFetchHandler.a_2)
    }

    override fun invoke(event: Any?) {
        val dispatcher = event as PlayerApi.Listener
        when (kind) {
            // Kind 0 reports target as track info. Every other kind reports target as a cue list.
            0 -> dispatcher.onTracksChanged(target as TrackInfo)
            else -> dispatcher.onCueList(target as List<*>)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as ObjectiveListFragment
        // Only the info item navigates, to the about-objectives screen. Every click returns true.
        if (item.itemId == Ids.infoMenuItem) {
            NavigationExt.navigateSafely(FragmentNav.findNavController(fragment), NavActionDirections(Ids.toAboutObjectivesFragment), null)
        }
        return true
    }

    override fun run() {
        ImagesActivity.u(target as ImagesActivity)
    }
}
