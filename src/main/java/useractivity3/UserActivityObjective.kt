/*
 * Objective of a user activity with a string id, color and name.
 */
package useractivity3

data class UserActivityObjective(
    val id: String,
    val color: String,
    val name: String
)
