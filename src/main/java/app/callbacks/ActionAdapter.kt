/*
 * Routes refresh gestures, task completion, player listener events and toolbar menu clicks to the
 * object held in target. Each method casts target to the one type it needs. The kind field picks
 * the branch only where one method serves several callers: kind 3 in onRefresh and kind 0 in
 * invoke, while every other kind takes the default branch. A kind and target that do not match
 * fail with a ClassCastException when the callback fires.
 */
package app.callbacks

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.tasks.Task

import analytics.AnalyticsEventListener
import appres.Ids
import appres.Strings
import appres.Styles
import media.PlayerApi
import mediacommon.ListenerRegistry
import reportactions.ReportAction
import tasks.TaskSource
import tasks.TaskStep
import uiext.DialogExt

import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment
import ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListAdapter
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportFragment

/**
 * Implements refresh, task, player and menu callbacks for the object in [target]; [kind] selects the behaviour.
 */
class ActionAdapter(@JvmField val kind: Int, @JvmField val target: Any?) :
    ListenerRegistry.Event,
    ObjectiveListAdapter.RefreshCallback,
    SwipeRefreshLayout.OnRefreshListener,
    TaskStep,
    Toolbar.OnMenuItemClickListener {

    /**
     * Fixes kind at 1 and stores items as target, so invoke takes its default branch and onRefresh
     * takes its schedule branch.
     */
    constructor(eventInfo: AnalyticsEventListener.EventInfo, items: List<*>) : this(1, items)

    override fun onRefresh() {
        when (kind) {
            3 -> {
                // Kind 3 reloads the view model's main data first and its extras second.
                val fragment = target as LorneToFragment
                val vm = fragment.getViewModel()
                vm.refresh()
                vm.refreshExtras()
            }
            else -> {
                val fragment = target as ScheduleFragment
                fragment.getViewModel().refresh()
            }
        }
    }

    /**
     * When m() returns true, the value of i() goes to setResult. Otherwise a non-null h() goes to
     * setException. If m() is false and h() is null, target is left untouched. The method always
     * returns null.
     */
    override fun onTaskComplete(task: Task<*>): Any? {
        val succeeded = task.m()
        val handler = target as TaskSource
        if (succeeded) {
            handler.setResult(task.i())
        } else if (task.h() != null) {
            handler.setException(task.h())
        }
        return null
    }

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val dispatcher = p0 as PlayerApi.Listener
                // Kind 0 reads the metadata from the player enclosing the component listener and
                // passes it to the dispatched listener.
                val channel = (target as PlayerImpl.ComponentListener).`this$0`.metadata
                dispatcher.onMetadataChanged(channel)
            }
            else -> {
                p0 as AnalyticsEventListener
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment: Fragment = target as InBodyReportFragment
        // Only the delete item opens the confirmation dialog, with a cancel button and no cancel
        // action. Every click returns true, so the toolbar treats each item as handled.
        if (item.itemId == Ids.deleteMenuItem) {
            val delete = fragment.getString(Strings.inbody_report_delete)
            DialogExt.showAlertDialog(fragment, null, delete, Strings.inbody_report_delete_menu_title, ReportAction(5, fragment),
                Strings.action_cancel, null, Styles.MaterialAlertDialogLocationTheme, 97)
        }
        return true
    }
}
