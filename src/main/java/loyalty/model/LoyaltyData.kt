/*
 * Immutable record describing one loyalty level, with equality and copy generated from all seven
 * properties.
 */
package loyalty.model

import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus

data class LoyaltyData(
    val uid: String,
    val color: String,
    val current: Boolean,
    val levelPoints: Int,
    val loyaltyStatus: LoyaltyStatus,
    val priority: Int,
    val privileges: List<String>
)
