package app.injection

import resource.asResource
import story.ScrollToStoryEvent
import kotlin.jvm.internal.Ref
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaViewModel

/**
 * Each emitted resource updates state, logs the screen event and runs onStoriesUpdated, in that
 * order.
 */
internal suspend fun MelreRaViewModel.loadStories() = storyRepository
    .getDetailStories()
    .asResource()
    .collect { result ->
        // Set by the state updater to the story the screen has to scroll to
        val index = Ref.IntRef()
        updateState(StoriesStateUpdater(result, index, this))
        sendAnalyticsEvent(analyticsTracker, StoryScreenMapper.MAP_TO_ANALYTICS)
        onStoriesUpdated()
        // 0 is the starting position, so a scroll is posted only for another index.
        if (index.element != 0) postEvent(ScrollToStoryEvent(index.element, true))
    }
