/*
 * Drives ActivityFiltersPresenter through select, apply and reset by passing FilterAction values
 * to accept and reading currentState after each one. The presenter is built with an empty
 * SelectedActivityFiltersUi, an empty list, a SentEvents recorder, the Robolectric application's
 * resources and the no-op Analytics router. Apply is checked through what the recorder caught.
 * Reset is done by sending the state's own defaultFilters back as SetFilters.
 */
package useractivity.filters

import android.app.Application
import app.common.params.NamedParams
import app.events5.ActivityHistoryFiltersApplied
import app.events5.AppEvent
import app.events5.AppEventSource
import app.routing.NavigationRouter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.presentation.useractivity.filters.ActivityFiltersPresenter
import ru.galvofen.lifestyle.presentation.useractivity.filters.FilterAction
import ru.galvofen.lifestyle.presentation.useractivity.model.SelectedActivityFiltersUi

/**
 * Activity history filters: a tapped activity type chip replaces ALL, shows the reset, and apply
 * hands the selection to the history screen through the app events; reset goes back to ALL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityFiltersPresenterTest {

    /**
     * Every NavigationRouter member is a no-op returning Unit, so any routing or result call the
     * presenter makes leaves no trace and cannot fail the test.
     */
    private object Analytics : NavigationRouter {
        override fun addDestinationListener(listener: NamedParams) = Unit
        override suspend fun initUser(event: String?, data: Map<String, Any?>?) = Unit
        override fun navigateWithMap(eventName: String, data: Map<String, Any?>?) = Unit
        override suspend fun resetUser() = Unit
        override fun setResult(vararg params: Pair<String, Any?>) = Unit
    }

    /**
     * Appends each event passed to send to sent, in order. Nothing ever emits on flow, so the test
     * reads sent instead of collecting the flow.
     */
    private class SentEvents : AppEventSource {
        val sent = ArrayList<AppEvent>()
        override val flow: SharedFlow<AppEvent> = MutableSharedFlow()
        override fun send(event: AppEvent) {
            sent += event
        }
    }

    @Test
    fun selectApplyAndReset() {
        val events = SentEvents()
        val presenter = ActivityFiltersPresenter(
            SelectedActivityFiltersUi(), emptyList(), events,
            RuntimeEnvironment.getApplication().resources, Analytics
        )
        // The chip list from the initial state; the GROUP chip tapped below is taken from it, so
        // first throws NoSuchElementException if no chip has id GROUP.
        val types = presenter.currentState.filters.activityTypeFilters
        assertEquals(listOf("ALL"), types.filter { it.isSelected }.map { it.id })
        assertFalse(presenter.currentState.isResetButtonVisible)
        assertFalse(presenter.currentState.isObjectiveFiltersVisible)

        presenter.accept(FilterAction.ActivityTypeSelected(types.first { it.id == "GROUP" }))
        assertEquals(listOf("GROUP"), presenter.currentState.filters.activityTypeFilters.filter { it.isSelected }.map { it.id })
        assertTrue(presenter.currentState.isResetButtonVisible)

        presenter.accept(FilterAction.ApplyFilters)
        // single throws unless exactly one event was sent, and the cast fails for any other
        // AppEvent type, so nothing before apply may send an event.
        val applied = events.sent.single() as ActivityHistoryFiltersApplied
        assertEquals(listOf("GROUP"), applied.filters.activityTypeFilters.map { it.id })
        assertEquals(listOf("ALL"), applied.filters.paymentTypeFilters.map { it.id })

        presenter.accept(FilterAction.SetFilters(presenter.currentState.defaultFilters))
        assertEquals(listOf("ALL"), presenter.currentState.filters.activityTypeFilters.filter { it.isSelected }.map { it.id })
        assertFalse(presenter.currentState.isResetButtonVisible)
    }
}
