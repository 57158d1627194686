/*
 * Compares statistics onboarding items for DiffUtil using equals for both identity and contents,
 * so an edited item counts as a removal plus an insertion, never an in-place change.
 */
package onboarding.statistics

import androidx.recyclerview.widget.DiffUtil
import statistics.onboarding.StatisticsOnboardingItem

class OnboardingDiffCallback : DiffUtil.ItemCallback<StatisticsOnboardingItem>() {
    override fun areItemsTheSame(
        oldItem: StatisticsOnboardingItem,
        newItem: StatisticsOnboardingItem,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: StatisticsOnboardingItem,
        newItem: StatisticsOnboardingItem,
    ): Boolean {
        return oldItem == newItem
    }
}
