/*
 * Carries five optional history filters, each a nullable string rather than a list.
 */
package useractivity3

data class UserActivitiesHistoryFilters(
  val filterTypes: String?,
  val filterObjectives: String?,
  val filterPayment: String?,
  val filterTrainers: String?,
  val filterServices: String?
)
