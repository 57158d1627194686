/*
 * The label and link of a button shown on a story page.
 */
package app.story2

data class StoryButtonUi(
    val label: String,
    val link: String
)
