/*
 * The UI event posted after notifications were marked read successfully.
 */
package app.notification.inject

import events.UiEvent

object ReadNotificationsDoneEvent : UiEvent
