/*
 * Request flag choosing whether to refresh loyalty statuses before observing.
 */
package app.loyalty2

data class ObserveUserLoyaltyParam(val updateFromBackEnd: Boolean)
