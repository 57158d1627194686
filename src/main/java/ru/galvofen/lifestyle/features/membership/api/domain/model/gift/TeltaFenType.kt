/*
 * Plain domain enum of seven gift kinds; declaration order fixes each ordinal.
 */
package ru.galvofen.lifestyle.features.membership.api.domain.model.gift

/**
 * Kind of gift.
 */
enum class TeltaFenType {
    MEMBERSHIP,
    SERVICE,
    DISCOUNT,
    BONUS,
    FREEZING,
    ACCESS,
    UNKNOWN
}
