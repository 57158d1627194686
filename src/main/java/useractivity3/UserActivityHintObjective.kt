/*
 * Holds uid, color and name, and is Serializable so that a hint holding it can be serialized.
 */
package useractivity3

import java.io.Serializable

data class UserActivityHintObjective(
    val uid: String,
    val color: String,
    val name: String,
): Serializable
