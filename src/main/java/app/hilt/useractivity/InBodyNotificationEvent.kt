/*
 * Singleton UI event that the collector posts for an InBody result.
 */
package app.hilt.useractivity

import events.UiEvent

object InBodyNotificationEvent : UiEvent
