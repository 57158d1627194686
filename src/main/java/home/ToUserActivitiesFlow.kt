package home

import android.os.Bundle
import app.resources3.ResourceIds

data class ToUserActivitiesFlow @JvmOverloads constructor(
    val showPaymentMessage: Boolean = false,
    val isRescheduleSuccessful: Boolean = false
) : A1.A_2 {
    val actionId = ResourceIds.toUserActivitiesFlow // Идентификатор действия в навигационном графе

    override fun b(): Int = actionId

    override fun a(): Bundle = Bundle().apply {
        putBoolean("showPaymentMessage", showPaymentMessage)
        putBoolean("isRescheduleSuccessful", isRescheduleSuccessful)
    }
}
