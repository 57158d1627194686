/*
 * Holds a user's registration details; only patronymic may be null.
 */
package user.registration

data class UserDomain(
    val lastName: String,
    val firstName: String,
    val patronymic: String?,
    val dateOfBirth: String,
    val email: String,
)
