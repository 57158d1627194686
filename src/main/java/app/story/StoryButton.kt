/*
 * A label paired with a link, optional on each StoryPage.
 */
package app.story

data class StoryButton(
    val label: String,
    val link: String,
)
