/*
 * Pairs a section title with its description, kept as a list of strings.
 */
package app.trainer

data class TrainerPresentation(
    val section: String,
    val description: List<String>
)
