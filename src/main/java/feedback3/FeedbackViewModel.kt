/*
 * Holds the state of a screen listing feedback items. It calls loadFeedbacks on creation and again
 * in onStop, and sends the current marks through feedbackUseCase when the user rates or closes.
 * RATE sends each item's rating unchanged, while DISMISS sends every rating as 0; both reduce the
 * items to id and rating pairs. A successful result posts FeedbacksUpdated with the action type,
 * and a failed result goes to showError.
 */
package feedback3

import androidx.lifecycle.viewModelScope
import flow.FlowUseCase
import feedback2.FeedbackData
import app.feedback.FeedbackDataUi
import app.routing.NavigationRouter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import feedback2.ShortFeedbackData
import ru.galvofen.lifestyle.presentation.feedback.FeedbackActionType
import ui.base.StatefulViewModel

class FeedbackViewModel(
    internal val router: FlowUseCase<Unit, List<FeedbackData>>,
    private val feedbackUseCase: FlowUseCase<List<ShortFeedbackData>, Unit>,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<FeedbackScreenState>() {

    init {
        viewModelScope.launch {
            loadFeedbacks()
        }
    }

    /**
     * The initial state has the Boolean flag false and an empty list.
     */
    override fun createInitialState(): FeedbackScreenState = FeedbackScreenState(false, emptyList())

    override fun getAnalytics() = analyticsSender

    /**
     * onStop reloads in a new coroutine; viewModelScope ties that coroutine to this view model's
     * lifetime.
     */
    override fun onStop() {
        viewModelScope.launch {
            loadFeedbacks()
        }
    }

    // The screen's rate button sends the marks as they are; closing it dismisses them all.
    fun rateFeedbacks() = updateFeedbacks(FeedbackActionType.RATE)

    fun close() = updateFeedbacks(FeedbackActionType.DISMISS)

    // The screen changes one item's mark in place.
    fun reduce(transform: (FeedbackScreenState) -> FeedbackScreenState) = updateState(transform)

    // The trainer's tip page opens in the web view.
    fun navigateTo(url: String, title: String?) = postWebView(url, title)

    fun updateFeedbacks(type: FeedbackActionType) {
        // Example: with ratings 4 and 0, RATE sends [(id1,4),(id2,0)] while DISMISS sends
        // [(id1,0),(id2,0)].
        val updatedFeedback = if (type == FeedbackActionType.RATE) {
            state.feedbacks
        } else {
            state.feedbacks.map {
                it.copy(rating = 0)
            }
        }.map {
            ShortFeedbackData(
                id = it.id,
                rating = it.rating
            )
        }

        viewModelScope
            .launch {
                // isLoading turns on when collection starts and off on a result or when the flow throws.
                feedbackUseCase(updatedFeedback)
                    .onStart { updateState { it.copy(isLoading = true) } }
                    .catch { updateState { it.copy(isLoading = false) } }
                    .collect {
                        updateState { state -> state.copy(isLoading = false) }
                        // A failed result still clears isLoading above, then reports its exception
                        // instead of posting the event.
                        if (it.isSuccess) {
                            postEvent(FeedbacksUpdated(type))
                        }
                        it.exceptionOrNull()?.let {
                            showError(it, null)
                        }
                    }
            }
    }
}
