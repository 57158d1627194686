/*
 * Reads the user's loyalty status string from the WCL_SETTINGS shared preferences and maps it to a
 * LoyaltyStatus value.
 */
package app.loyalty

import android.content.Context
import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus

object LoyaltyStatusReader {

    fun loadLoyaltyStatus(context: Context): LoyaltyStatus {
        val sp = context.getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
        val status = sp
            ?.getString("USER_LOYALTY_STATUS", "")
            .orEmpty()
        // Matching is exact and case-sensitive, so "Gold" gives DEFAULT. A missing key reads as
        // the empty string, which also falls through to DEFAULT.
        return when (status) {
            "bronze" -> LoyaltyStatus.BRONZE
            "silver" -> LoyaltyStatus.SILVER
            "base" -> LoyaltyStatus.BASE
            "gold" -> LoyaltyStatus.GOLD
            "black" -> LoyaltyStatus.BLACK
            else -> LoyaltyStatus.DEFAULT
        }
    }
}
