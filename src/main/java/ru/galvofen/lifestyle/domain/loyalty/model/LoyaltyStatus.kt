package ru.galvofen.lifestyle.domain.loyalty.model

import androidx.annotation.StringRes
import app.resources3.R

/**
 * Loyalty programme levels; DEFAULT when none is known. [titleRes] is the level's name.
 */
enum class LoyaltyStatus(@StringRes val titleRes: Int) {
    DEFAULT(R.string.loyalty_status_default),
    BASE(R.string.loyalty_status_base),
    BRONZE(R.string.loyalty_status_bronze),
    SILVER(R.string.loyalty_status_silver),
    GOLD(R.string.loyalty_status_gold),
    BLACK(R.string.loyalty_status_black)
}
