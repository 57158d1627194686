/*
 * Tells DiffUtil that two stories are the same item when their categoryId values match, and
 * unchanged when the current page position and the pages are equal.
 */
package app.stories2

import androidx.recyclerview.widget.DiffUtil
import app.story2.StoryUi as Story

class VideoItemDiffCallback : DiffUtil.ItemCallback<Story>() {

    override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
        return oldItem.categoryId == newItem.categoryId
    }

    override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean {
        return oldItem.currentPagePosition == newItem.currentPagePosition
                && oldItem.pages == newItem.pages
    }
}
