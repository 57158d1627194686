package app.loyalty2

/**
 * When true, statuses are fetched and stored before streaming begins.
 */
internal data class ObserveUserLoyaltyParam(val updateFromBackEnd: Boolean)
