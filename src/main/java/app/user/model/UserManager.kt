package app.user.model

/**
 * The client manager assigned to the user; the fields are empty strings when the backend names none.
 */
data class UserManager(
    val login: String,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val photoBase64: String,
) {
    // The profile screen shows the manager block when this login is present.
    val manager: String get() = login
}
