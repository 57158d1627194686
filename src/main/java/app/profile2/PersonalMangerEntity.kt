/*
 * Immutable holder of a photo, three name parts, a phone and an email.
 */
package app.profile2

data class PersonalMangerEntity(
    val photo: String,
    val lastName: String,
    val firstName: String,
    val secondName: String,
    val phone: String,
    val email: String
)
