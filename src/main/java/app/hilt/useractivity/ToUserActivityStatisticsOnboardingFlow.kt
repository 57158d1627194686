/*
 * Navigation direction with no constructor arguments whose only bundle entry is isShownFromTab.
 * equals, hashCode and toString are written by hand over that one field, so any two instances are
 * equal and hash the same.
 */
package app.hilt.useractivity

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds

class ToUserActivityStatisticsOnboardingFlow : NavDirections {
    /**
     * This value is never changed, so every bundle carries false under "isShownFromTab".
     */
    val isShownFromTab: Boolean = false

    /** Action ID to be passed to navigate */
    override val actionId: Int
        get() = ResourceIds.toUserActivityStatisticsOnboardingFlow

    /** [Bundle] with route parameters */
    override val arguments: Bundle
        get() {
            return Bundle().also { bundle ->
                bundle.putBoolean("isShownFromTab", this.isShownFromTab)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToUserActivityStatisticsOnboardingFlow) return false
        if (this.isShownFromTab != other.isShownFromTab) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isShownFromTab.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToUserActivityStatisticsOnboardingFlow(isShownFromTab=$isShownFromTab)"
    }
}
