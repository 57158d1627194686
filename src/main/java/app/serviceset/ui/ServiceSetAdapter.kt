/*
 * Lists owned service sets in a RecyclerView, diffing each submitted list with the item callback.
 * Each created holder receives the one listener, and each bind stores its item on the holder
 * before filling the views.
 */
package app.serviceset.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.resources3.DrawableIds
import app.resources3.PluralIds
import app.ui.extensions.loadImageWithDefaults
import ru.galvofen.lifestyle.databinding.ItemServiceSetOwnedBinding
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetStatusTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

class ServiceSetAdapter(
    private val listener: OnServiceSetClickListener,
) : ListAdapter<ServiceSetUi, ServiceSetViewHolder>(object : DiffUtil.ItemCallback<ServiceSetUi>() {
    override fun areItemsTheSame(oldItem: ServiceSetUi, newItem: ServiceSetUi): Boolean {
        // Identity by uid lets a changed item be rebound in place rather than removed and
        // reinserted.
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: ServiceSetUi, newItem: ServiceSetUi): Boolean {
        // Compares with equals, and a false result makes the row rebind.
        return oldItem == newItem
    }
}) {

    override fun onBindViewHolder(holder: ServiceSetViewHolder, position: Int) {
        val serviceSetItem = getItem(position)

        // Must be assigned here, because the holder's click listener reads this property.
        holder.serviceSet = serviceSetItem
        holder.binding.apply {
            nameText.setText(serviceSetItem.name)
            // The count is passed twice: once to choose the plural form, once as the format
            // argument. For example, 1 and 5 pick different forms.
            visitsText.text = root.resources.getQuantityString(
                PluralIds.visits_left,
                serviceSetItem.remainingVisits,
                serviceSetItem.remainingVisits,
            )
            statusText.setText(serviceSetItem.status.resId)
            photoImg.loadImageWithDefaults(
                serviceSetItem.photo,
                placeholderResId = DrawableIds.ic_wide_placeholder,
            )
            // Any other status hides the indicator, which also clears it on a recycled row.
            indicator.isVisible = serviceSetItem.status in setOf(
                ServiceSetStatusTypeUi.WAITING,
                ServiceSetStatusTypeUi.INACTIVE,
                ServiceSetStatusTypeUi.EXPIRING,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceSetViewHolder {
        return ServiceSetViewHolder(
            binding = ItemServiceSetOwnedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener = listener,
        )
    }
}
