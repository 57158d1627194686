/*
 * Shows statistics onboarding pages in a RecyclerView. ListAdapter diffs each submitted list with
 * the injected item callback, onCreateViewHolder inflates one item binding per holder, and
 * onBindViewHolder fills that binding from the item at its position.
 */
package onboarding.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemStatisticsOnboardingBinding
import statistics.onboarding.StatisticsOnboardingItem

class OnboardingStatisticsAdapter(
    diffCallback: DiffUtil.ItemCallback<StatisticsOnboardingItem>,
) : ListAdapter<StatisticsOnboardingItem, OnboardingStatisticsAdapter.OnboardingViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        // attachToParent is false because RecyclerView adds the view itself; passing parent still
        // lets the root's layout params be resolved.
        val binding = ItemStatisticsOnboardingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return OnboardingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        // getItem reads the list most recently submitted to the ListAdapter, so position must be
        // within that list's size.
        val item = getItem(position)
        with(holder.binding) {
            // The item carries resource ids rather than loaded values, so the image and both texts
            // are resolved here against the holder's own context.
            onboardingImage.setImageResource(item.imageResId)
            titleText.setText(item.titleResId)
            descriptionText.setText(item.descriptionResId)
        }
    }

    class OnboardingViewHolder(
        val binding: ItemStatisticsOnboardingBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
