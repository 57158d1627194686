/*
 * Turns the story viewer's user actions into navigation, state reducers, analytics events or a
 * like request, reading the view model's current state each time. Moving forward and back steps
 * through positions with CLAMP_NEXT and DECREMENT, and the screen closes at either end.
 */
package app.injection

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.stories2.StoriesAdapter
import kotlinx.coroutines.launch
import text.TextResource
import util.updateStoryState
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaFragment

class MelreRaCallbacks(
    private val fragment: MelreRaFragment,
) : StoriesAdapter.StoriesAdapterCallbacks {

    override fun onClose() {
        fragment.getStatefulViewModel().postPopBackStack()
    }

    /**
     * Moves to the next page or story; past the last one the screen closes.
     */
    override fun onMoveForward(fromRecyclerView: Boolean) {
        val viewModel = fragment.getStatefulViewModel()
        val currentState = viewModel.state
        val index = currentState.currentStoryPosition
        // Without a current story nothing happens. If the story list is not loaded, the screen
        // never closes here and always steps forward.
        val storyUi = viewModel.getCurrentStory() ?: return
        val stories = currentState.stories.dataOrNull()
        // Past the last slide of the last story the screen is closed
        if (stories != null && stories.lastIndex == index && storyUi.pages.lastIndex == storyUi.currentPagePosition) {
            viewModel.postPopBackStack(clearTask = false)
        } else {
            // CLAMP_NEXT gives p+1 capped at c-1 for c items, so 1 of 3 becomes 2 and 2 of 3 stays
            // 2.
            viewModel.updateCurrentStoryOnScroll(CLAMP_NEXT)
        }
    }

    override fun onToggleMute() {
        val viewModel = fragment.getStatefulViewModel()
        // The new value is the inverse of the current state, so two toggles restore the original
        // setting.
        val muted = !viewModel.state.muted
        viewModel.updateState(SetVisibilityState(muted))
    }

    override fun onOpenLink(url: String) {
        val viewModel = fragment.getStatefulViewModel()
        with(viewModel) { analyticsSender.sendAnalyticsEvent(TAP_BUTTON_EVENT) }
        val handler = viewModel.deeplinkHandler
        // The tap event has already been sent whether or not the link opens. A URL that fails to
        // parse counts as unhandled, and the raw URL text is shown as the error.
        val uri = runCatching { Uri.parse(url) }.getOrNull()
        if (uri != null && handler.canHandle(uri)) {
            handler.handle(uri, null)
        } else {
            viewModel.showError(TextResource.Plain(url))
        }
    }

    override fun onRetry() {
        val viewModel = fragment.getStatefulViewModel()
        val currentState = viewModel.state
        val storyUi = viewModel.getCurrentStory() ?: return
        // Before the first slide of the first story the screen is closed
        if (currentState.currentStoryPosition == 0 && storyUi.currentPagePosition == 0) {
            viewModel.postPopBackStack(clearTask = false)
        } else {
            // DECREMENT gives p-1 floored at 0, so 3 becomes 2 and 0 stays 0.
            viewModel.updateCurrentStoryOnScroll(DECREMENT)
        }
    }

    override fun onPauseChanged(isPaused: Boolean) {
        val viewModel = fragment.getStatefulViewModel()
        // Only pausing is reported; resuming sends nothing.
        if (isPaused) with(viewModel) { analyticsSender.sendAnalyticsEvent(HOLD_EVENT) }
    }

    override fun onToggleStoryLike(storyId: Int, storySlideId: Int) {
        val viewModel = fragment.getStatefulViewModel()
        val state = viewModel.state
        // storyId is matched against a story's categoryId, and storySlideId against a page's
        // storyId. If either is not found, the call does nothing.
        val currentStory = state.stories.dataOrNull()?.firstOrNull { it.categoryId == storyId }
        val currentSlide = currentStory?.pages?.firstOrNull { it.storyId == storySlideId }

        if (currentSlide != null) {
            val newIsLiked = !currentSlide.isLiked
            with(viewModel) { analyticsSender.sendAnalyticsEvent(ReactionEventMapper(newIsLiked)) }
            // The page's like flag is flipped in state before the request is launched, so the
            // screen updates without waiting for likeStory.
            viewModel.updateState {
                updateStoryState(storyId) {
                    copy(pages = pages.map { if (it.storyId == storySlideId) it.copy(isLiked = newIsLiked) else it })
                }
            }
            viewModel.viewModelScope.launch {
                viewModel.likeStory(
                    storyId = storyId,
                    storySlideId = storySlideId,
                    isLiked = newIsLiked
                )
            }
        }
    }
}
