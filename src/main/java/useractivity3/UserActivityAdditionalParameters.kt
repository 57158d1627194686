/*
 * Holds four boolean activity flags, a student level and an age range in months whose minimum and
 * maximum are each nullable.
 */
package useractivity3

import ru.galvofen.lifestyle.domain.useractivity.model.UserActivityStudentLevel

data class UserActivityAdditionalParameters(
  val onlyMembers: Boolean,
  val onlyWithParents: Boolean,
  val isPrePaid: Boolean,
  val isPreBooked: Boolean,
  val studentLevel: UserActivityStudentLevel,
  val ageMinMonth: Int?,
  val ageMaxMonth: Int?
)
