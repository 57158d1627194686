/*
 * Renders package service entries in a RecyclerView and diffs each submitted list by full
 * equality. onCreateViewHolder inflates a row and passes the listener to the holder, which wires
 * the row's click once. onBindViewHolder stores the current item on the holder, so a click reports
 * whatever item is bound at that moment. It then fills the name, the image with a placeholder, the
 * description, a fixed free price label and the duration.
 */
package ixronia.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding2.ItemPackageServiceEntryBinding
import app.resources16.ImageTransforms
import app.resources5.DrawableIds
import app.resources5.StringResources
import app.ui.extensions.loadImageWithDefaultTransform
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceEntryUi

class PackageServiceEntryAdapter(
    private val packageServiceEntryListener: PackageServiceEntryListener
) : ListAdapter<PackageServiceEntryUi, PackageServiceEntryViewHolder>(
    object : DiffUtil.ItemCallback<PackageServiceEntryUi>() {
        /**
         * Identity uses full equality, so an entry with any changed field counts as one item
         * removed and another inserted rather than one item updated.
         */
        override fun areItemsTheSame(
            oldItem: PackageServiceEntryUi,
            newItem: PackageServiceEntryUi
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * This is called only for pairs already judged the same item, so here it is always true.
         */
        override fun areContentsTheSame(
            oldItem: PackageServiceEntryUi,
            newItem: PackageServiceEntryUi
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    interface PackageServiceEntryListener {
        fun onEntryClick(entry: PackageServiceEntryUi)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageServiceEntryViewHolder {
        val binding = ItemPackageServiceEntryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        
        return PackageServiceEntryViewHolder(binding, packageServiceEntryListener)
    }

    override fun onBindViewHolder(holder: PackageServiceEntryViewHolder, position: Int) {
        holder.apply {
            val item = getItem(position)
            // The holder's click handler reads this field, so it must be set on every bind or
            // recycled rows would report a stale entry.
            entry = item
            
            with(binding) {
                this.nameText.text = item.name

                serviceImg.loadImageWithDefaultTransform(
                    item.photo,
                    ImageTransforms.transform,
                    DrawableIds.ic_wide_placeholder
                )

                descriptionText.text = item.description
                // The price ignores the item and always shows the common free string.
                priceText.text = root.resources.getString(StringResources.common_free)

                // Hidden when the duration is missing or not positive; the text is set either way
                val duration = item.duration ?: 0
                this.durationText.visibility = if (duration <= 0) View.GONE else View.VISIBLE
                this.durationText.text = root.resources.getString(StringResources.common_minutes_short, duration)
            }
        }
    }
}
