/*
 * Navigation action to R.id.toUserActivitiesFlow that passes two boolean flags, each false by
 * default, under keys matching the property names.
 */
package catalog

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.galvofen.lifestyle.R

data class ToUserActivitiesFlow(
    val showPaymentMessage: Boolean = false,
    val isRescheduleSuccessful: Boolean = false
): NavDirections {
    override val actionId: Int
        get() = R.id.toUserActivitiesFlow

    override val arguments: Bundle
        get() {
            // Both keys are always written, even when the flags keep their false defaults.
            return Bundle().apply {
                putBoolean("showPaymentMessage", showPaymentMessage)
                putBoolean("isRescheduleSuccessful", isRescheduleSuccessful)
            }
        }
}
