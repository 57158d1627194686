/*
 * Display-ready event fields plus whether the user is already registered.
 */
package app.dormebex

data class WclEventUi(
    val uid: String,
    val name: String,
    val eventDate: String,
    val eventPlace: String,
    val photo: String,
    val registrationLink: String,
    val registered: Boolean
)
