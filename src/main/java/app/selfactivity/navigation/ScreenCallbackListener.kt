/*
 * Routes callbacks from several UI and task interfaces to the single owner object held in
 * fragment. Each override casts fragment to the one type it needs, so a listener built around one
 * screen can only take that screen's callbacks; any other call throws ClassCastException. Filter,
 * tab and location callbacks feed the owner's view model or resources, while getToken turns a
 * task's result bundle into a token string or an IOException.
 */
package app.selfactivity.navigation

import android.os.Bundle
import android.util.Log
import app.chips.ChipData
import app.chips.ChipSelectionListener
import locations.UserSelfActivityLocationUi
import shared.StateReducer
import shared.StateUpdate
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.I_2
import analytics.NamedEvent
import app.resources3.ArrayIds
import tasks.TaskCompleteListener
import tasks.TaskProvider
import callbacks.AgeGroupPickerScreenCallback
import filteractions.ObjectiveFiltersChanged
import ru.galvofen.lifestyle.presentation.schedule.filters.FiltersChipsView
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityFragment
import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyFragment
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment
import ru.galvofen.lifestyle.presentation.useractivity.filters.ActivityFiltersPresenter
import java.io.IOException

class ScreenCallbackListener(val fragment: Any) : ChipSelectionListener,
    TabLayoutMediator.TabConfigurationStrategy,
    FiltersChipsView.OnFilterSelectedListener, TaskProvider, TaskCompleteListener,
    AgeGroupPickerScreenCallback.ResultListener {

    override fun onFilterSelected(filterUi: FilterUi) {
        (fragment as UserActivityHistoryFiltersFragment).viewModel.run {
            // The new objective selection is built from the clicked filter and the current
            // selection, then handed to the state update below.
            val selectedFilters = ActivityFiltersPresenter.updateSelection(
                filterUi,
                state.filters.objectiveFilters
            )
            updateState(StateUpdate(5, FiltersTransform(7, selectedFilters)))
            // The event reads state.filters.objectiveFilters again after updateState rather than
            // passing selectedFilters.
            postEvent(
                ObjectiveFiltersChanged(
                    state.filters.objectiveFilters
                )
            )
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (fragment as UserActivityAndInBodyFragment).run {
            // The tab position indexes the array directly, so the array needs an entry for every
            // tab or this throws ArrayIndexOutOfBoundsException.
            val tabTitles = resources.getStringArray(ArrayIds.user_activity_tabs)
            tab.a(tabTitles[position])
        }
    }

    @Throws(IOException::class)
    override fun getToken(task: Task<*>): Any? {
        // A null result is treated as the service being unavailable.
        val bundle = task.j() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Keys are tried in order: registration_id, then unregistered, and only if both are
        // missing is error examined.
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val error = bundle.getString("error")
                // The error value RST becomes INSTANCE_ID_RESET; any other non-null error is
                // rethrown with its own text as the message.
                if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
                if (error != null) throw IOException(error)
                // A bundle with none of the three keys is logged with a stack trace and then
                // reported as SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }

    override fun onComplete(task: Task<*>) {
        (fragment as I_2.a_2).b.d(null)
    }

    override fun onActivityLocationSelected(chipData: ChipData) {
        // Only UserSelfActivityLocationUi chips are accepted; any other ChipData throws
        // ClassCastException.
        val state = chipData as UserSelfActivityLocationUi
        (fragment as UserSelfActivityFragment).viewModel.run {
            analyticsSender.sendEvent(NamedEvent("SelectActivityLocationTag", emptyMap()))
            updateState(StateReducer(2, state))
        }
    }
}
