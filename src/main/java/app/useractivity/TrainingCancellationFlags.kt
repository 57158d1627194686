package app.useractivity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Whether the training cancellation request is shown: the class details screen reloads each time
 * it is hidden (showFlag false).
 */
class TrainingCancellationFlags {

    data class CancellationRequestVisibility(val showFlag: Boolean)

    // Nothing in the tree publishes the cancellation request's visibility yet (the cancellation
    // sheet is to emit here), so the details screen reloads on app events and on stop only.
    private val showCancellationRequest = MutableSharedFlow<CancellationRequestVisibility>(extraBufferCapacity = 1)

    val showCancellationRequestFlow: SharedFlow<CancellationRequestVisibility> = showCancellationRequest.asSharedFlow()
}
