/*
 * Holds a user's names, optional patronymic, birth date text and email.
 */
package app.auth2

data class AuthUserUI(
    val lastName: String,
    val firstName: String,
    val patronymic: String?,
    val dateOfBirth: String,
    val email: String
)
