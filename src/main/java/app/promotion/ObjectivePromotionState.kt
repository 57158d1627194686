package app.promotion

/**
 * The objective promotion screen's state, the name its view model and fragment read.
 */
typealias ObjectivePromotionState = WelbeLiaPromotionState
