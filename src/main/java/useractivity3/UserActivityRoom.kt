/*
 * Room of a user activity, keyed by a plain string uid.
 */
package useractivity3

data class UserActivityRoom(
    val uid: String,
    val name: String
)
