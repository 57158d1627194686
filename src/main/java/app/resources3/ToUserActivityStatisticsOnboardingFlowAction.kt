/*
 * Parameterless navigation action to ResourceIds.toUserActivityStatisticsOnboardingFlow that
 * always sends isShownFromTab as true.
 */
package app.resources3

import androidx.navigation.NavDirections
import android.os.Bundle

class ToUserActivityStatisticsOnboardingFlowAction : NavDirections {
    /**
     * Fixed at true and not settable, so every instance equals every other and all share the hash
     * code 1231.
     */
    val isShownFromTab: Boolean = true

    override val actionId: Int = ResourceIds.toUserActivityStatisticsOnboardingFlow

    override val arguments: Bundle get() {
        val _bundle = Bundle()
        _bundle.putBoolean("isShownFromTab", this.isShownFromTab)
        return _bundle
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToUserActivityStatisticsOnboardingFlowAction) return false

        if (isShownFromTab != other.isShownFromTab) return false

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
