package app.injection

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics.mappers.MuteEventMapper
import app.stories2.StoriesAdapter
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaFragment

/**
 * Adapter callbacks for the story details screen. Each call fetches the view model from the
 * fragment again instead of keeping a reference to it.
 */
class MelreRaCallbacks(
    private val fragment: MelreRaFragment,
) : StoriesAdapter.StoriesAdapterCallbacks {

    override fun onClose2() {
        fragment.getStatefulViewModel().reportContentReady()
    }

    /**
     * Only a move reported by the recycler view sends SHOW_UI before advancing.
     */
    override fun onMoveForward2(fromRecyclerView: Boolean) {
        val viewModel = fragment.getStatefulViewModel()
        if (fromRecyclerView) viewModel.sendAnalyticsEvent(viewModel.analyticsTracker, SHOW_UI)
        val currentState = viewModel.state
        val index = currentState.currentStoryPosition
        // Without a current story, the screen neither moves nor closes.
        val storyUi = viewModel.getCurrentStory() ?: return
        val stories = currentState.stories.dataOrNull()
        // Past the last slide of the last story the screen is closed
        if (stories != null && stories.lastIndex == index && storyUi.pages.lastIndex == storyUi.currentPagePosition) {
            viewModel.postPopBackStack(addToTransparentGroup = false)
        } else {
            // CLAMP_NEXT stops at the last story, so repeated forward taps never run past the end.
            viewModel.updateStoryPosition(CLAMP_NEXT)
        }
    }

    override fun onToggleMute2() {
        val viewModel = fragment.getStatefulViewModel()
        // The new mute value is computed once, so analytics and state get the same value.
        val muted = !viewModel.state.muted
        viewModel.sendAnalyticsEvent(viewModel.analyticsTracker, MuteEventMapper(1, muted))
        viewModel.updateState(SetVisibilityState(muted))
    }

    override fun onOpenLink2(url: String) {
        val viewModel = fragment.getStatefulViewModel()
        viewModel.sendAnalyticsEvent(viewModel.analyticsTracker, TAP_BUTTON_EVENT)
        val handler = viewModel.deeplinkHandler
        // A url that fails to parse, or that the handler cannot handle, falls back to an error
        // dialog showing the raw url.
        val uri = runCatching { Uri.parse(url) }.getOrNull()
        if (uri != null && handler.canHandle(uri)) {
            handler.handle(uri, null)
        } else {
            viewModel.showLaunchAwareErrorDialog(url)
        }
    }

    override fun onRetry() {
        val viewModel = fragment.getStatefulViewModel()
        viewModel.sendAnalyticsEvent(viewModel.analyticsTracker, StoryScreenMapper.MAP_TO_STORY_UI)
        val currentState = viewModel.state
        val storyUi = viewModel.getCurrentStory() ?: return
        // Before the first slide of the first story the screen is closed
        if (currentState.currentStoryPosition == 0 && storyUi.currentPagePosition == 0) {
            viewModel.postPopBackStack(addToTransparentGroup = false)
        } else {
            viewModel.updateStoryPosition(DECREMENT)
        }
    }

    override fun onPauseChanged(isPaused: Boolean) {
        val viewModel = fragment.getStatefulViewModel()
        // Only the start of a hold is reported. Releasing sends nothing.
        if (isPaused) viewModel.sendAnalyticsEvent(viewModel.analyticsTracker, HOLD_EVENT)
    }

    override fun onToggleStoryLike2(storyId: Int, storySlideId: Int) {
        val viewModel = fragment.getStatefulViewModel()
        val state = viewModel.state
        // Stories are matched by categoryId. An unknown story or slide turns the tap into a no-op.
        val currentStory = state.stories.dataOrNull()?.firstOrNull { it.categoryId == storyId }
        val currentSlide = currentStory?.pages?.firstOrNull { it.id == storySlideId }

        if (currentSlide != null) {
            val newIsLiked = !currentSlide.isLiked
            viewModel.sendAnalyticsEvent(viewModel.analyticsTracker, ReactionEventMapper(newIsLiked))
            // State flips before the request, so the like shows at once. The launch runs in
            // viewModelScope and is cancelled along with the view model.
            viewModel.updateState(LikeStateUpdater(storyId, storySlideId, newIsLiked))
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
