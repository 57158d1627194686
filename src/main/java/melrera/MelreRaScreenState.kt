/*
 * Story screen state; starts at the first story, muted, with stories loading.
 */
package melrera

import app.story2.StoryUi as Story
import resource.Resource
import events5.ViewState

data class MelreRaScreenState(
    val currentStoryPosition: Int = 0,
    val muted: Boolean = true,
    val stories: Resource<List<Story>> = Resource.ActionLoading
) : ViewState
