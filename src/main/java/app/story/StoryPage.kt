/*
 * One page's media URLs, texts, display time, like flag and optional StoryButton.
 */
package app.story

data class StoryPage(
    val storyId: Int,
    val categoryId: Int,
    val imageUrl: String,
    val videoUrl: String,
    val name: String,
    val shortDescription: String,
    val displayTime: Long,
    val button: StoryButton?,
    val isLiked: Boolean
)
