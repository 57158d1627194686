/*
 * A UI event with no data, posted when a notification settings update fails.
 */
package app.hilt.profile

import events.UiEvent

internal object ErrorEvent : UiEvent
