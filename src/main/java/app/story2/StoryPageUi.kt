/*
 * One story page: media URLs, texts, display time, optional button and like state.
 */
package app.story2

data class StoryPageUi(
    val storyId: Int,
    val imageUrl: String,
    val videoUrl: String,
    val name: String,
    val shortDescription: String,
    val displayTime: Long,
    val button: StoryButtonUi?,
    val isLiked: Boolean
)
