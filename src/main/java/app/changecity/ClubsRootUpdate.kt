package app.changecity

import app.analytics.events2.ClubsScreenEvent
import app.story2.StoryUi as Story

// Kind 0 updates the list-with-headers flag of the clubs state;
// any other kind builds the analytics event for a tap on the story sound button.
public class ClubsRootUpdate(public val kind: Int, public val flag: Boolean) : Function1<Any, Any> {

    public override fun invoke(v: Any): Any {
        // The return type depends on kind. Pass ClubsRootState for 0 and a Story for any other
        // kind.
        when (kind) {
            0 -> {
                val state = v as ClubsRootState
                return state.copy(isListWithHeaders = flag)
            }
            else -> {
                val storyUi = v as Story
                // If there is no current story, story_id is put into the map as null.
                val storyId = storyUi.currentStory()?.id
                // The flag is inverted: flag = true reports sound_state "off", and false reports
                // "on".
                val isSoundOn = !flag
                val quantity = storyUi.slides.size
                val categoryName = storyUi.categoryName
                val params = mapOf(
                    "story_id" to storyId,
                    "story_category_id" to storyUi.categoryId,
                    "sound_state" to if (isSoundOn) "on" else "off",
                    "story_category_name" to categoryName,
                    "story_quantity " to quantity,
                    "story_number " to storyUi.storyNumber
                )
                return ClubsScreenEvent("UserTapSoundButton", params)
            }
        }
    }

}
