package ru.galvofen.lifestyle.features.stories.impl.presentation.details

import analytics.AnalyticsSender
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import deeplink.DeeplinkHandler
import story.ScrollToStoryEvent
import kotlinx.coroutines.launch
import melrera.MelreRaScreenState
import repository.StoriesRepository
import app.story2.StoryUi as Story
import app.common.params.NamedParams as AnalyticsEvent
import resource.Resource
import util.updateStoryState

class MelreRaViewModel @AssistedInject constructor(
    @Assisted private val startStoryId: Int,
    val analyticsSender: AnalyticsSender,
    private val storyRepository: StoriesRepository,
    val deeplinkHandler: DeeplinkHandler,
) : StatefulViewModel<MelreRaScreenState>() {

    /**
     * Runs once per ViewModel instance. Position and stories are set in one update so the position
     * always refers to the list it indexes.
     */
    init {
        viewModelScope.launch {
            val stories = storyRepository.getStories()
            // The home row opens the story of a category (startStoryId): its position in the list.
            val initialPosition = stories.data?.indexOfFirst { it.categoryId == startStoryId }?.coerceAtLeast(0) ?: 0
            updateState { copy(currentStoryPosition = initialPosition, stories = stories) }
            postEvent(ScrollToStoryEvent(initialPosition, true))
            onStoryPositionChangedInternal()
        }
    }

    override fun createInitialState() = MelreRaScreenState(0)

    override fun getAnalytics(): AnalyticsSender = analyticsSender

    fun getCurrentStory(): Story? =
        state.stories.data?.getOrNull(state.currentStoryPosition)

    /**
     * Applies [transform] (position, count) to the current page first; the story
     * position changes only when the page position stays the same.
     */
    fun updateCurrentStoryOnScroll(transform: (Int, Int) -> Int) {
        val currentState = state
        val stories = currentState.stories.data ?: return
        val storyPosition = currentState.currentStoryPosition
        // currentStoryPosition must index the loaded list; otherwise (e.g. an empty list) nothing happens.
        val currentStory = stories.getOrNull(storyPosition) ?: return
        val currentPagePosition = transform(currentStory.currentPagePosition, currentStory.pages.size)
        // Example: the transform is "next, capped at last index", the story is 2 of 5 and the page
        // is 3 of 4. The page stays at 3, so the story moves to 3.
        val currentStoryPosition = transform(storyPosition, stories.size)
        when {
            currentPagePosition != currentStory.currentPagePosition -> {
                updateState {
                    updateStoryState(currentStory.categoryId) { copy(currentPagePosition = currentPagePosition) }
                }
                // Sent after the update so the event describes the new page.
                analyticsSender.sendAnalyticsEvent { it.analyticsEvent }
            }

            currentStoryPosition != storyPosition -> {
                updateState { copy(currentStoryPosition = currentStoryPosition) }
                analyticsSender.sendAnalyticsEvent { it.analyticsEvent }
                // State is updated first so the newly selected story is the one marked viewed.
                onStoryPositionChangedInternal()
                postEvent(ScrollToStoryEvent(currentStoryPosition, false))
            }
        }
    }

    fun resetLoading() {
        loadStories(false)
    }

    /**
     * Loads the stories again at the story of the start category (the first without it), logs the
     * screen event and marks the story viewed; a scroll is posted only for a position other than 0.
     */
    private fun loadStories(isFirstTime: Boolean) {
        updateState { copy(stories = Resource.ActionLoading) }
        viewModelScope.launch {
            val stories = storyRepository.getStories()
            val position = stories.data?.indexOfFirst { it.categoryId == startStoryId }?.coerceAtLeast(0) ?: 0
            updateState { copy(currentStoryPosition = position, stories = stories) }
            analyticsSender.sendAnalyticsEvent { it.analyticsEvent }
            onStoryPositionChangedInternal()
            if (position != 0) postEvent(ScrollToStoryEvent(position, isFirstTime))
        }
    }

    /** Marks the current story as viewed if it has not been viewed yet. */
    fun onStoryPositionChangedInternal() {
        val currentState = state
        currentState.stories.data
            ?.getOrNull(currentState.currentStoryPosition)
            ?.takeIf { !it.isViewed }
            ?.let { currentStory ->
                viewModelScope.launch {
                    storyRepository.markAsViewed(currentStory.categoryId)
                }
                updateState {
                    updateStoryState(currentStory.categoryId) { copy(isViewed = true) }
                }
            }
    }

    /** Sends the like (or its removal) of a story page; the screen has shown it already. */
    suspend fun likeStory(storyId: Int, storySlideId: Int, isLiked: Boolean) {
        storyRepository.likeStory(storyId, storySlideId, isLiked)
    }

    fun AnalyticsSender.sendAnalyticsEvent(eventFactory: (Story) -> AnalyticsEvent) {
        // No-op when stories are not loaded or the position is out of range.
        val story = getCurrentStory() ?: return
        sendEvent(eventFactory(story))
    }

    @AssistedFactory
    interface Factory {
        fun get(initialPosition: Int): MelreRaViewModel
    }
}
