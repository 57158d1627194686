/*
 * Holds one objective's id, color string and name, all non-null.
 */
package selfactivity3

data class UserSelfActivityObjective(
    val id: String,
    val color: String,
    val name: String
)
