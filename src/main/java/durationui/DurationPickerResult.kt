package durationui

import app.events5.AppEvent

/** The duration confirmed in the duration picker sheet, sent as an app event to the self-activity screen. */
data class DurationPickerResult(val hours: Int, val minutes: Int) : AppEvent
