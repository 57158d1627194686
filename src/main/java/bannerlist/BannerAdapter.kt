/*
 * Displays image and video banners in a RecyclerView. The item's subtype picks a view type, the
 * view type picks the holder to inflate, and the holder's class picks the bind call, so these
 * three must stay in step. DIFF_CALLBACK drives ListAdapter's diffing when a new list is
 * submitted. Recycled holders that take video callbacks are given the item found at their
 * position.
 */
package bannerlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import banner.BannerContent
import ru.galvofen.lifestyle.databinding.ItemBannerImageBinding
import ru.galvofen.lifestyle.databinding.ItemBannerVideoBinding

internal class BannerAdapter(
    itemCallback: DiffUtil.ItemCallback<BannerContent>
): ListAdapter<BannerContent, RecyclerView.ViewHolder>(itemCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder class is created only for the view type that comes
        // from the matching item subtype.
        when (holder) {
            is AbstractBannerImageViewHolder -> holder.bindImage(getItem(position) as BannerContent.Image)

            is AbstractBannerVideoViewHolder -> {
                holder.bindVideoItem(getItem(position) as BannerContent.Video)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The value is the created view holder, not a binding, and any view type other than the
        // two constants throws.
        val binding = when (viewType) {
            UI_TYPE_VIDEO_ID -> {
                val binding = ItemBannerVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BannerVideoViewHolder(binding = binding)
            }
            UI_TYPE_IMAGE_ID -> {
                val binding = ItemBannerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BannerImageViewHolder(binding = binding)
            }
            else -> {
                throw IllegalArgumentException("Unknown viewType $viewType")
            }
        }
        return binding
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        // bindingAdapterPosition can be NO_POSITION (-1), for example once the item is removed.
        // getOrNull then returns null, as it also does for an image item, so bindVideo may receive
        // null.
        val video = currentList.getOrNull(holder.bindingAdapterPosition) as? BannerContent.Video
        (holder as? BannerVideoCallbacks)?.bindVideo(video)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BannerContent.Image -> UI_TYPE_IMAGE_ID
            is BannerContent.Video -> UI_TYPE_VIDEO_ID
        }
    }

    companion object {
        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<BannerContent>() {

            // Images compare as whole objects and videos only by bannerInfo, and a change of
            // subtype never counts as equal contents.
            override fun areContentsTheSame(oldItem: BannerContent, newItem: BannerContent): Boolean {
                return when {
                    oldItem is BannerContent.Image && newItem is BannerContent.Image -> oldItem == newItem
                    oldItem is BannerContent.Video && newItem is BannerContent.Video -> oldItem.bannerInfo == newItem.bannerInfo
                    else -> false
                }
            }

            // Identity is bannerInfo within one subtype, so an image and a video with equal
            // bannerInfo are diffed as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: BannerContent, newItem: BannerContent): Boolean {
                return when {
                    oldItem is BannerContent.Image && newItem is BannerContent.Image -> oldItem.bannerInfo == newItem.bannerInfo
                    oldItem is BannerContent.Video && newItem is BannerContent.Video -> oldItem.bannerInfo == newItem.bannerInfo
                    else -> false
                }
            }
        }

        const val UI_TYPE_VIDEO_ID = 0

        const val UI_TYPE_IMAGE_ID = 1
    }
}
