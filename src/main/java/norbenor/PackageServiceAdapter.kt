/*
 * Shows PackageServiceUi items, each bound into an ItemPackageServiceBinding row by a
 * PackageServiceHolder that shares the adapter's listener. On bind, the row takes its photo,
 * description and duration from the item's first service entry and always labels the price as
 * free. It shows the duration, remaining-visits and package-contents buttons only when the item's
 * type, duration and quantity allow.
 */
package norbenor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding2.ItemPackageServiceBinding
import app.resources5.DrawableIds
import app.resources5.StringAndPluralIds
import app.resources5.StringResources
import app.ui.extensions.loadImageWithDefaultTransform
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi

class PackageServiceAdapter(
    private val packageServiceListener: PackageServiceListener,
) : ListAdapter<PackageServiceUi, PackageServiceHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageServiceHolder {
        val binding = ItemPackageServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PackageServiceHolder(binding, packageServiceListener)
    }

    override fun onBindViewHolder(holder: PackageServiceHolder, position: Int) {
        val ui = getItem(position)
        holder.service = ui
        holder.binding.apply {
            nameText.text = ui.name

            // Only the first entry is shown. With no entries this is null, which leaves a null
            // photo and description and a duration of 0.
            val entry = ui.serviceEntries.firstOrNull()
            serviceImage.loadImageWithDefaultTransform(
                entry?.photo,
                placeholderResId = DrawableIds.ic_wide_placeholder,
            )
            descriptionText.text = entry?.description
            priceButton.text = root.resources.getString(StringResources.common_free)

            // The duration appears only for SERVICE items with a positive value: 30 on a SERVICE
            // shows the button, while 0, a missing entry or another type hides it. The text is set
            // either way.
            val duration = entry?.duration ?: 0
            durationButton.visibility =
                if (duration > 0 && ui.serviceType == PackageServiceType.SERVICE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            durationButton.text = root.resources.getString(
                StringResources.common_minutes_short,
                duration,
            )

            // A quantity of 3 shows the visits-left plural for 3, while 0 or less hides the
            // button.
            val quantity = ui.quantity
            servicesCountButton.visibility =
                if (quantity > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            servicesCountButton.text = servicesCountButton.resources.getQuantityString(
                StringAndPluralIds.visits_left,
                quantity,
                quantity,
            )
            // Only PACKAGE items show this button, and SERVICE and every other type hide it.
            packageContainsEntriesButton.visibility =
                if (ui.serviceType != PackageServiceType.PACKAGE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    interface PackageServiceListener {
        fun onServiceClick(service: PackageServiceUi)
    }

    companion object {
        /**
         * Items count as the same only when fully equal, so any changed field makes DiffUtil
         * remove the old row and insert a new one rather than rebind it in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PackageServiceUi>() {
            override fun areItemsTheSame(
                oldItem: PackageServiceUi,
                newItem: PackageServiceUi,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PackageServiceUi,
                newItem: PackageServiceUi,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
