/*
 * Immutable objective value holding id, name and color, compared field by field.
 */
package useractivity3

data class UserActivityDetailsObjective(
    val id: String,
    val name: String,
    val color: String,
)
