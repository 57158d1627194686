/*
 * A story's category, name, preview URL, viewed flag and pages.
 */
package app.story

data class Story(
    val categoryId: Int,
    val name: String,
    val previewUrl: String,
    val isViewed: Boolean,
    val pages: List<StoryPage>,
)
