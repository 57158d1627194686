/*
 * Carries an error message to show, which may be null, as a UI event.
 */
package app.hilt.cancellation

import events.UiEvent

internal data class TrainingCancellationErrorEvent(
    val errorMessage: String?
) : UiEvent
