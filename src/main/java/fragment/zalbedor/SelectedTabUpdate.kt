/*
 * State reducers that return a copy of the given state with only selectedTab replaced, one for the
 * directions screen and one for the duration picker.
 */
package fragment.zalbedor

import app.picker.DurationPickerState

class SelectedTabUpdate(val tab: Int) : Function1<ZalbeDorDirectionsState, ZalbeDorDirectionsState> {

    override fun invoke(
        currentState: ZalbeDorDirectionsState
    ) = currentState.copy(
        selectedTab = tab
    )
}

class DurationPickerSelectedTabUpdate(val tab: Int) : Function1<DurationPickerState, DurationPickerState> {

    override fun invoke(
        currentState: DurationPickerState
    ) = currentState.copy(
        selectedTab = tab
    )
}
