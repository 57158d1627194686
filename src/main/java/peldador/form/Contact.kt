/*
 * Plain value pairing a name with a phone number, compared by both fields.
 */
package peldador.form

data class Contact(
val name: String,
val phoneNumber: String
)
