/*
 * Immutable value holding one isObjectivePromoNeed flag, compared by value as a data class.
 */
package app.promo

data class ObjectivePromo(
    val isObjectivePromoNeed : Boolean
)
