/*
 * Groups a named service, its type and quantity with its list of entries.
 */
package useractivity3

import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityServiceType

data class UserActivityDetailsServiceInfo(
    val name: String,
    val serviceType: UserActivityServiceType,
    val quantity: Int,
    val entries: List<UserActivityDetailsServiceEntry>
)
