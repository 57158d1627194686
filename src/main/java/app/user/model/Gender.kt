package app.user.model

/**
 * The user's gender as the profile shows it.
 */
enum class Gender {
    Male,
    Female,
    Unknown
}
