/*
 * A stateless UI event that the continuations post on an action error.
 */
package app.ui.reschedule

import events.UiEvent

object DismissEffect : UiEvent
