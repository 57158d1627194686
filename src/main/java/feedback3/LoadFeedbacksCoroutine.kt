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
                // The element cast is unchecked, so a wrong element type fails when that element
                // is read. Every item starts at rating 0.
                val feedbacks = (result.getOrThrow() as List<FeedbackData>).map { data ->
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
            // A failed Result goes to showError and leaves the previous feedbacks in place.
            result.exceptionOrNull()?.let { e -> updateState { it.copy(isLoading = false) }; showError(e, null) }
        }
}
