/*
 * Shows appointment service rows. DiffUtil decides which rows changed, onCreateViewHolder pairs
 * each binding with the shared listener, and onBindViewHolder fills the row and wires its buttons
 * to that listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.ui.extensions.loadImageWithDefaults
import ru.galvofen.lifestyle.databinding.ItemAppointmentServiceBinding
import ru.galvofen.lifestyle.ui.view.ObjectiveCirclesView
import serviceitem.ServiceItemUi

class ServiceListAdapter(
    val listener: ServiceActionListener
) : ListAdapter<ServiceItemUi, ServiceViewHolder>(
    object : DiffUtil.ItemCallback<ServiceItemUi>() {
        /**
         * Rows are the same entity when their uids match; contents are compared with ==, so a row
         * is rebound whenever the items are unequal.
         */
        override fun areItemsTheSame(oldItem: ServiceItemUi, newItem: ServiceItemUi): Boolean {
            return oldItem.uid == newItem.uid
        }

        override fun areContentsTheSame(oldItem: ServiceItemUi, newItem: ServiceItemUi): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val item = getItem(position)
        // boundItem is set first because the row click in ServiceViewHolder reads it at the moment
        // of the tap.
        holder.boundItem = item

        // Enrolment is offered only while the listener is in selection mode; this value is
        // captured into EnrollClickListener for this bind.
        val canEnroll = holder.listener.isSelectionMode
        with(holder.binding) {
            serviceImg.loadImageWithDefaults(item.photo, DrawableIds.ic_empty_item)

            // Objective color circles
            val circlesView: ObjectiveCirclesView = objectiveColorsView
            // One circle is drawn per user objective color, and with no circles the view is
            // removed from the layout.
            circlesView.circleColors = holder.boundItem.userObjectives.map { it.color }
            circlesView.visibility =
                if (circlesView.hasCircles()) View.VISIBLE else View.GONE

            serviceNameText.text = item.name
            favoriteButton.setFavorite(item.isFavorite)
            // New listeners are attached on every bind, so a recycled holder reports its current
            // item.
            favoriteButton.setOnClickListener { holder.listener.onFavoriteClick(item) }
            enrollButton.setOnClickListener(
                EnrollClickListener(holder, item, canEnroll)
            )

            // Group services always show the detailed label; otherwise selection mode decides. For
            // example, isGroupService false with canEnroll true gives action_enroll.
            enrollButton.text = when {
                item.isGroupService -> root.resources.getString(StringIds.common_detailed)
                canEnroll -> root.resources.getString(StringIds.action_enroll)
                else -> root.resources.getString(StringIds.common_detailed)
            }
            // The button is hidden only when booking is unavailable and the service is not a group
            // one.
            enrollButton.visibility =
                if (item.bookingAvailable || item.isGroupService) View.VISIBLE else View.GONE
        }
    }

    /** The list side of the adapter, as the screens submit to it (with a commit callback). */
    val differ: ListAdapter<ServiceItemUi, ServiceViewHolder> get() = this

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding = ItemAppointmentServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ServiceViewHolder(binding, listener)
    }
}
