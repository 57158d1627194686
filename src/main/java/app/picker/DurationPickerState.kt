/*
 * Holds a duration picker's selected hours and minutes; hasSelection is computed once, so 0 h 5
 * min gives true and 0 h 0 min gives false.
 */
package app.picker

import events5.ViewState

data class DurationPickerState(val selectedHours: Int, val selectedMinutes: Int) : ViewState {
    val hasSelection = selectedHours > 0 || selectedMinutes > 0
}
