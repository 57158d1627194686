/*
 * Pairs a hint type with an objective, which may be null when the hint has none.
 */
package useractivity.statistics

import ru.galvofen.lifestyle.presentation.useractivity.statistics.model.UserActivityHintTypeUi
import useractivity3.UserActivityHintObjective

data class UserActivityHintUi(
    val type: UserActivityHintTypeUi,
    val objective: UserActivityHintObjective?
)
