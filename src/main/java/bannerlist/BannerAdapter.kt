package bannerlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import banner.BannerItemUi
import ru.galvofen.lifestyle.databinding.ItemBannerImageBinding
import ru.galvofen.lifestyle.databinding.ItemBannerVideoBinding

internal class BannerAdapter(
    itemCallback: DiffUtil.ItemCallback<BannerItemUi>
): ListAdapter<BannerItemUi, RecyclerView.ViewHolder>(itemCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder types follow getItemViewType, so each cast matches the item at this position.
        when (holder) {
            is AbstractBannerImageViewHolder -> holder.bindImage(getItem(position) as BannerItemUi.Image)

            is AbstractBannerVideoViewHolder -> {
                holder.bindVideoItem(getItem(position) as BannerItemUi.Video)
            }
        }
    }

    /**
     * viewType only comes from getItemViewType; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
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

        // bindingAdapterPosition can be NO_POSITION (-1) after a removal. getOrNull then gives
        // null instead of throwing.
        val video = currentList.getOrNull(holder.bindingAdapterPosition) as? BannerItemUi.Video
        (holder as? BannerVideoCallbacks)?.bindVideo(video)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BannerItemUi.Image -> UI_TYPE_IMAGE_ID
            is BannerItemUi.Video -> UI_TYPE_VIDEO_ID
        }
    }

    companion object {
        val diffCallback = object: DiffUtil.ItemCallback<BannerItemUi>() {

            // Images compare by full equality. Videos compare only bannerInfo, so changes to other
            // Video fields cause no rebind.
            override fun areContentsTheSame(oldItem: BannerItemUi, newItem: BannerItemUi): Boolean {
                return when {
                    oldItem is BannerItemUi.Image && newItem is BannerItemUi.Image -> oldItem == newItem
                    oldItem is BannerItemUi.Video && newItem is BannerItemUi.Video -> oldItem.bannerInfo == newItem.bannerInfo
                    else -> false
                }
            }

            // Identity is bannerInfo equality. An Image and a Video are never the same item, even
            // with equal bannerInfo.
            override fun areItemsTheSame(oldItem: BannerItemUi, newItem: BannerItemUi): Boolean {
                return when {
                    oldItem is BannerItemUi.Image && newItem is BannerItemUi.Image -> oldItem.bannerInfo == newItem.bannerInfo
                    oldItem is BannerItemUi.Video && newItem is BannerItemUi.Video -> oldItem.bannerInfo == newItem.bannerInfo
                    else -> false
                }
            }
        }

        /**
         * View type ids must stay distinct because onCreateViewHolder switches on them.
         */
        const val UI_TYPE_VIDEO_ID = 0

        const val UI_TYPE_IMAGE_ID = 1
    }
}
