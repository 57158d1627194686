package app.hilt.cancellation

import app.ui.event.UiEvent

/**
 * errorMessage may be null and is passed on unchanged.
 */
internal data class TrainingCancellationErrorEvent(
    val errorMessage: String?
) : UiEvent
