package app.user.model

/**
 * The club's manager assigned to the user.
 */
data class PersonalManager(
    val photo: String,
    val lastName: String,
    val firstName: String,
    val secondName: String,
    val phone: String,
    val email: String,
)
