/*
 * Singleton UI event with no payload; only its type identifies it.
 */
package app.profile3

import events.UiEvent

internal object LogoutEvent : UiEvent
