package util

import app.story2.StoryUi
import melrera.MelreRaScreenState
import resource.Resource

/**
 * The viewer's state with [transform] applied to the loaded story of [categoryId]; the other
 * stories, and a state without loaded stories, stay as they are.
 */
fun MelreRaScreenState.updateStoryState(categoryId: Int, transform: StoryUi.() -> StoryUi): MelreRaScreenState {
    val loaded = stories as? Resource.Success ?: return this
    return copy(stories = Resource.Success(loaded.data.map { if (it.categoryId == categoryId) it.transform() else it }))
}
