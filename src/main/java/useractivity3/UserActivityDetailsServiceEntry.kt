/*
 * Describes one entry of a service, with its type, duration, employee kind and photo, using
 * data-class equality.
 */
package useractivity3

import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityServiceEntryType

data class UserActivityDetailsServiceEntry(
    val uid: String,
    val name: String,
    val shortDescription: String,
    val entryType: UserActivityServiceEntryType,
    val duration: Double,
    val employeeKind: String,
    val photo: String
)
