/*
 * Serializable hint of a given type, with an objective that may be null.
 */
package useractivity3

import java.io.Serializable
import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityHintType

data class UserActivityHint(
    val type: UserActivityHintType,
    val objective: UserActivityHintObjective?
): Serializable
