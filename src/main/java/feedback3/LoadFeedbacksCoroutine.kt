/*
 * Fetches feedback items, maps each into a UI item and keeps the loading flag in step with the
 * request. The flag is set on start, then cleared on success, on a failed result, or when the flow
 * throws.
 */
package feedback3

import app.feedback.FeedbackDataUi
import feedback2.FeedbackData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun FeedbackViewModel.loadFeedbacks() {
    router(Unit)
        .onStart { updateState { it.copy(isLoading = true) } }
        .catch { updateState { it.copy(isLoading = false) } }
        .collect { result ->
            if (result.isSuccess) {
                // Every item starts at rating 0.
                val feedbacks = result.getOrThrow().map { data ->
                    FeedbackDataUi(
                        id = data.id,
                        type = data.type,
                        visit = data.visit,
                        trainer = data.trainer,
                        rating = 0
                    )
                }
                updateState { it.copy(isLoading = false, feedbacks = feedbacks) }
            }
            // A failed result clears loading and reports the error. An exception thrown by the
            // flow is caught above and only clears loading, with no error shown.
            result.exceptionOrNull()?.let { e -> updateState { it.copy(isLoading = false) }; showError(e, null) }
        }
}
