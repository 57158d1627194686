/*
 * Holds an objective's uid, name, image and color, all as plain strings.
 */
package app.schedule2

data class UserShortObjective(
    val uid: String,
    val name: String,
    val image: String,
    val color: String,
)
