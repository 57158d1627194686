/*
 * Holds the hours and minutes chosen in the duration picker, seeded from DurationPickerParams
 * passed through the assisted factory. Picker callbacks each replace one field of the state.
 * onConfirm publishes the current pair as a DurationPickerResult on the app event source, then
 * navigates back.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration

import app.routing.NavigationRouter as AppAnalyticsSender
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.events5.AppEventSource
import app.picker.DurationPickerState
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.params.DurationPickerParams
import durationui.DurationPickerResult
import ui.base.StatefulViewModel

class DurationPickerViewModel @AssistedInject constructor(
    @Assisted private val params: DurationPickerParams,
    private val appEvents: @JvmSuppressWildcards AppEventSource,
    private val analyticsSender: @JvmSuppressWildcards AppAnalyticsSender

) : StatefulViewModel<DurationPickerState>() {

    override fun createInitialState(): DurationPickerState {
        return DurationPickerState(
            selectedHours = params.hours,
            selectedMinutes = params.minutes
        )
    }

    fun onHoursChanged(hours: Int) {
        // Copies the state with only hours replaced, so the minutes already chosen are kept.
        updateState { copy(selectedHours = hours) }
    }

    fun onMinutesChanged(minutes: Int) {
        updateState { copy(selectedMinutes = minutes) }
    }

    /** Sends the selected duration to the self-activity screen, then closes the sheet. */
    fun onConfirm() {
        // Reads the state at the moment of confirmation, so the result carries the last values set
        // by the picker callbacks. It is sent before postBack.
        appEvents.send(DurationPickerResult(currentState.selectedHours, currentState.selectedMinutes))
        postBack()
    }

    override fun getAnalytics(): AppAnalyticsSender {
        return analyticsSender
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only params is supplied by the caller; appEvents and analyticsSender come from
         * injection.
         */
        fun create(params: DurationPickerParams): DurationPickerViewModel
    }
}
