/*
 * Routes callbacks from several unrelated listener interfaces through one class. Each override
 * casts target to the type that callback needs, so an instance works only for the callbacks whose
 * cast matches the object it was built with. A mismatch throws ClassCastException when the
 * callback fires, not at construction. Most handlers get the screen's view model from the target
 * fragment and push analytics, a state change or a navigation command into it. Others forward to a
 * function or config object held in target, and apply does not use target at all.
 */
package app.selfactivity.navigation

import android.os.Bundle
import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.tracking.SelectEvent
import app.appointment.selfactivity.UserSelfActivityObjectiveUi
import app.chips.ChipSelectionListener
import app.chips.Item
import app.history.filters.UpdateFiltersCommand
import app.reducers.ChipStateReducer
import app.reducers.StateReducer
import com.google.android.gms.tasks.Task
import im.threads.ui.utils.FileHelper
import navigation.UpdateFiltersLambda
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.FiltersChipsView
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi
import ru.galvofen.lifestyle.presentation.torvano.TorvaNoFragment
import ru.galvofen.lifestyle.presentation.useractivity.filters.ActivityFiltersPresenter
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment

/**
 * Listener adapter shared by several call sites; each callback casts [target] to the object it serves.
 */
class CallbackHub(@JvmField val target: Any?) :
    ChipSelectionListener,
    E4.h_2<Any?, Any?>,
    J3.g_2<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    FiltersChipsView.OnFiltersChangedListener,
    E4.a_2<Any?, Any?>,
    Z7.c_2<Any?, Any?>,
    androidx.fragment.app.D_2 {

    /**
     * The chip data must be a UserSelfActivityObjectiveUi. The analytics event is sent before the
     * state update, so it is recorded whatever the reducer then does.
     */
    override fun onChipSelected(chipData: Item) {
        val objective = chipData as UserSelfActivityObjectiveUi
        val accessor = target as UserSelfActivityFragment
        val viewModel = accessor.getViewModel()
        viewModel.analyticsSender.send(SelectEvent("SelectActivityGoalTag", emptyMap()))
        viewModel.updateState(ChipStateReducer(1, objective))
    }

    override fun onFiltersChanged(filter: FilterUi) {
        val accessor = target as UserActivityHistoryFiltersFragment
        val viewModel = accessor.getViewModel()
        // updateSelection derives the new list from the tapped filter and the filters currently in
        // state. State is not changed until the next line.
        val updatedFilters = ActivityFiltersPresenter.updateSelection(filter, viewModel.currentState.filters.filters)
        viewModel.updateState(StateReducer(5, UpdateFiltersLambda(updatedFilters, 0)))
        // currentState is read again after updateState instead of reusing updatedFilters, so the
        // command carries whatever list the state holds at this point.
        viewModel.navigate(UpdateFiltersCommand(viewModel.currentState.filters.filters))
    }

    /**
     * Ignores target. The value must be an I6.u_2, the built string is logged under the
     * EventGDTLogger tag, and that same string is returned as bytes.
     */
    override fun apply(value: Any?): Any? {
        val event = I6.v_2.b.a(value as I6.u_2)
        Log.d("EventGDTLogger", "Session Event: ".plus(event))
        return event.toByteArray(Z9.a_2.b)
    }

    /**
     * target is invoked with requestKey first and bundle second, the reverse of this method's
     * parameter order.
     */
    override fun b(bundle: Bundle, requestKey: String) {
        @Suppress("UNCHECKED_CAST")
        val accessor = target as (String, Bundle) -> Any?
        accessor.invoke(requestKey, bundle)
    }

    override fun onRefresh() {
        val accessor = target as TorvaNoFragment
        accessor.getViewModel().refresh()
    }

    /**
     * target must be a one-argument function; any other object fails the cast before FileHelper.b
     * is reached.
     */
    override fun e(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        FileHelper.b(target as (Any?) -> Any?, value)
    }

    /**
     * The value argument is unused. Both cache tasks are obtained first, and the same two
     * instances go to E4.k_2.g and to ActivateContinuation, with accessor.executor passed
     * alongside.
     */
    override fun f(value: Any?): Task<Any?> {
        val accessor = target as com.google.firebase.remoteconfig.FirebaseRemoteConfig
        val firstTask = accessor.fetchedConfigsCache.get()
        val secondTask = accessor.activatedConfigsCache.get()
        val allTasks = E4.k_2.g(firstTask, secondTask)
        return allTasks.g(accessor.executor, com.google.firebase.remoteconfig.ActivateContinuation(accessor, firstTask, secondTask))
    }

    /**
     * Forwards task's outcome to the E4.i_2 held in target. When task.m() is true, task.i() goes
     * to d. Otherwise task.h() goes to c only if it is non-null, so a task with neither reports
     * nothing. Always returns null.
     */
    override fun g(task: Task<Any?>): Any? {
        val isSuccessful = task.m()
        @Suppress("UNCHECKED_CAST")
        val accessor = target as E4.i_2<Any?>
        if (isSuccessful) {
            accessor.d(task.i())
        } else if (task.h() != null) {
            accessor.c(task.h())
        }
        return null
    }
}
