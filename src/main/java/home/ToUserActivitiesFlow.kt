/*
 * Navigation direction for the user activities flow that passes two flags, both false unless set.
 */
package home

import android.os.Bundle
import app.resources3.ResourceIds

data class ToUserActivitiesFlow @JvmOverloads constructor(
    val showPaymentMessage: Boolean = false,
    val isRescheduleSuccessful: Boolean = false
) : androidx.navigation.NavDirections {
    override val actionId = ResourceIds.toUserActivitiesFlow // Идентификатор действия в навигационном графе


    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("showPaymentMessage", showPaymentMessage)
        putBoolean("isRescheduleSuccessful", isRescheduleSuccessful)
    }
}
