package cancellationevents

import app.common.params.NamedParams

/**
 * Cancelling a free class, with the screen it was cancelled from.
 */
class FreeTrainingCancelEvent(fromScreen: String) :
    NamedParams("FreeTrainingCancel", mapOf("from_screen" to fromScreen))
