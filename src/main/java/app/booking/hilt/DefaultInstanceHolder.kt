/*
 * Singleton UiEvent with no data, so every reference is one instance.
 */
package app.booking.hilt

import events.UiEvent

object DefaultInstanceHolder : UiEvent
