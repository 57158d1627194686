/*
 * Immutable event record holding schedule, place, media, tags and registration flags.
 * withRegistrationLink returns a copy that differs only in its link.
 */
package event.data

data class WclEvent(
        val uid: String,
        val name: String,
        val eventStart: String,
        val eventEnd: String,
        val eventPlace: String,
        val description: String,
        val photo: String,
        val registrationLink: String,
        val tags: List<String>,
        val registered: Boolean,
        val registrationIsAvailable: Boolean
) {
    fun withRegistrationLink(registrationLink: String): WclEvent = copy(
            registrationLink = registrationLink
    )
}
