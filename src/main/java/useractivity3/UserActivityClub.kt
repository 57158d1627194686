/*
 * Holds a club's uid, name and phone as immutable values.
 */
package useractivity3

data class UserActivityClub(
    val uid: String,
    val name: String,
    val phone: String,
)
