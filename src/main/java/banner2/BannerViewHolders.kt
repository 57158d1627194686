package banner2

import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import home2.ActivityContent
import ru.galvofen.lifestyle.databinding.ItemHomeBannerClipCardBinding
import ru.galvofen.lifestyle.databinding.ItemHomeBannerMediaBinding
import ru.galvofen.lifestyle.databinding.ItemHomeBannerPollBinding
import ru.galvofen.lifestyle.databinding.ItemHomeBannerServiceDebtBinding
import ru.galvofen.lifestyle.databinding.ItemHomeBannerUnreadDocumentsBinding

/**
 * A home banner's row: the item it shows, whether the stack shows it (expanded), and the heights
 * that BannerAdapter gives the row. Both heights are the row's own laid-out height, taken once on
 * its first layout; until then they are 0, and the adapter leaves the inflated height as it is.
 * A tap on the row opens the banner (BannerAdapter replaces this on the first row, whose tap folds
 * and unfolds the stack).
 */
abstract class BannerViewHolder<Item : ActivityContent, Binding : ViewBinding>(
    val binding: Binding,
    val listener: BannerAdapter.BannerListener,
) : RecyclerView.ViewHolder(binding.root) {

    var item: Item? = null

    var expanded: Boolean = false

    var heightFirst: Int = 0

    var heightOther: Int = 0

    init {
        binding.root.doOnLayout { view ->
            if (heightFirst == 0 && view.height > 0) {
                heightFirst = view.height
                heightOther = view.height
            }
        }
        binding.root.setOnClickListener { item?.let { listener.onBannerClick(it) } }
    }
}

class ServiceDebtViewHolder(binding: ItemHomeBannerServiceDebtBinding, listener: BannerAdapter.BannerListener) :
    BannerViewHolder<ActivityContent.ServiceDebt, ItemHomeBannerServiceDebtBinding>(binding, listener) {

    init {
        // The debt's amount button opens the unpaid services as the row does.
        binding.debtAmountButton.setOnClickListener { item?.let { listener.onBannerClick(it) } }
    }
}

class MediaViewHolder(binding: ItemHomeBannerMediaBinding, listener: BannerAdapter.BannerListener) :
    BannerViewHolder<ActivityContent.Media, ItemHomeBannerMediaBinding>(binding, listener)

class ClipCardViewHolder(binding: ItemHomeBannerClipCardBinding, listener: BannerAdapter.BannerListener) :
    BannerViewHolder<ActivityContent.ClipCard, ItemHomeBannerClipCardBinding>(binding, listener)

class PollViewHolder(binding: ItemHomeBannerPollBinding, listener: BannerAdapter.BannerListener) :
    BannerViewHolder<ActivityContent.Poll, ItemHomeBannerPollBinding>(binding, listener)

class UnreadDocumentsViewHolder(binding: ItemHomeBannerUnreadDocumentsBinding, listener: BannerAdapter.BannerListener) :
    BannerViewHolder<ActivityContent.UnreadDocuments, ItemHomeBannerUnreadDocumentsBinding>(binding, listener)
