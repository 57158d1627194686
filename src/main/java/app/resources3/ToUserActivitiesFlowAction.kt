/*
 * Navigation action to ResourceIds.toUserActivitiesFlow with two boolean flags, each written into
 * the bundle under its property name.
 */
package app.resources3

import androidx.navigation.NavDirections
import android.os.Bundle

/**
 * Either flag can be omitted, and an omitted flag is still written to the bundle as false.
 */
class ToUserActivitiesFlowAction(
    val showPaymentMessage: Boolean = false,
    val isRescheduleSuccessful: Boolean = false
) : NavDirections {
    override val actionId: Int = ResourceIds.toUserActivitiesFlow

    override val arguments: Bundle get() {
        val _bundle = Bundle()
        _bundle.putBoolean("showPaymentMessage", this.showPaymentMessage)
        _bundle.putBoolean("isRescheduleSuccessful", this.isRescheduleSuccessful)
        return _bundle
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToUserActivitiesFlowAction) return false

        if (showPaymentMessage != other.showPaymentMessage) return false
        if (isRescheduleSuccessful != other.isRescheduleSuccessful) return false

        return true
    }

    override fun hashCode(): Int {
        // Boolean hash codes are 1231 for true and 1237 for false, so with both flags at their
        // defaults the result is 31 * 1237 + 1237 = 39584.
        var result = showPaymentMessage.hashCode()
        result = 31 * result + isRescheduleSuccessful.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToUserActivitiesFlow(showPaymentMessage=$showPaymentMessage, isRescheduleSuccessful=$isRescheduleSuccessful)"
    }
}
