/*
 * Lists PackageGiftUi items in the narrow gift layout, and every PackageGiftHolder shares the
 * adapter's listener. ListAdapter diffs submitted lists by uid. Each bind sets the name, the photo
 * (falling back to ic_empty_item) and the holder's gift, which the holder hands to the listener on
 * click.
 */
package norbenor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding2.ItemGiftNarrowBinding
import app.resources5.DrawableIds
import app.ui.extensions.loadImageWithDefaults
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi

class PackageGiftAdapter(
    private val packageServiceListener: PackageGiftListener,
) : ListAdapter<PackageGiftUi, PackageGiftHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageGiftHolder {
        val binding =
            ItemGiftNarrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackageGiftHolder(binding, packageServiceListener)
    }

    override fun onBindViewHolder(holder: PackageGiftHolder, position: Int) {
        val gift = getItem(position)
        // Must be set on every bind, because a recycled holder would otherwise report the gift it
        // showed before.
        holder.gift = gift
        holder.binding.nameText.text = gift.name
        holder.binding.giftImg.loadImageWithDefaults(gift.photo, DrawableIds.ic_empty_item)
    }

    companion object {
        /**
         * The same uid means the same row, and contents then compare with ==, so a changed field
         * rebinds that row in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PackageGiftUi>() {
            override fun areItemsTheSame(oldItem: PackageGiftUi, newItem: PackageGiftUi): Boolean {
                return oldItem.uid == newItem.uid
            }

            override fun areContentsTheSame(oldItem: PackageGiftUi, newItem: PackageGiftUi): Boolean {
                return oldItem == newItem
            }
        }
    }
}
