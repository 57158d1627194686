/*
 * Shows StoryUi items as ItemObnoNiaBinding rows in a RecyclerView. New lists are diffed by
 * categoryId for identity and by full equality for content. Each bound row gets its name and a
 * Glide-loaded preview with placeholder and error drawables. It also gets a gradient background
 * unless viewed, and a click handler that hands the StoryUi to the listener held by its
 * StoryViewHolder.
 */
package obnonia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import drawables.ContextDrawables
import app.resources3.DrawableIds
import com.bumptech.glide.Glide
import ru.galvofen.lifestyle.databinding.ItemObnoNiaBinding

class StoryAdapter(
    val listener: StoryClickListener
) : ListAdapter<StoryUi, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<StoryUi>() {
        override fun areContentsTheSame(oldItem: StoryUi, newItem: StoryUi): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: StoryUi, newItem: StoryUi): Boolean {
            // The same categoryId with a changed name or isViewed is treated as an update of one
            // row rather than a remove and insert.
            return oldItem.categoryId == newItem.categoryId
        }

    }
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates StoryViewHolder; any other holder
        // type would throw ClassCastException.
        holder as StoryViewHolder
        val current = getItem(position)
        holder.binding.apply {
            // The click captures this bind's item, so each rebind replaces the handler with the
            // current story.
            root.setOnClickListener { holder.listener.onStoryClicked(current) }
            // Viewed stories lose the gradient frame
            root.background = if (current.isViewed) null else {
                ContextDrawables.getDrawable(root.context, DrawableIds.bg_story_gradient_squared)
            }
            titleText.text = current.name
            // Loading into the same view cancels any earlier request on that recycled row, so
            // stale previews do not land late.
            Glide.with(previewImg)
                .load(current.previewUrl)
                .error(DrawableIds.ic_empty_item)
                .placeholder(DrawableIds.ic_story_home_placeholder)
                .into(previewImg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoryViewHolder(
            binding = ItemObnoNiaBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener = listener
        )
    }

    /** Shows these items (submitList under the name the home screen calls). */
    fun setItems(items: List<StoryUi>) = submitList(items)

    interface StoryClickListener {
        fun onStoryClicked(story: StoryUi)
    }

}
