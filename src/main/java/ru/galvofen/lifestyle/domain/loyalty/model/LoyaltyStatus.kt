package ru.galvofen.lifestyle.domain.loyalty.model

/**
 * The loyalty levels, lowest first; the LoyaltyData table keeps the name.
 */
enum class LoyaltyStatus {
    DEFAULT,
    BASE,
    BRONZE,
    SILVER,
    GOLD,
    BLACK,
}
