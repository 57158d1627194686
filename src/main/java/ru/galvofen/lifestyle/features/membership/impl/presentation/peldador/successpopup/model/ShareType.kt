package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.successpopup.model

/**
 * What was shared with a friend.
 */
enum class ShareType {
    CARD,
    PROMO_CODE
}
