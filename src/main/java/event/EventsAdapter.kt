/*
 * Shows events as RecyclerView rows inflated from ItemEventBinding. Each bind copies the event's
 * date, title, place and photo into the row and toggles the booking chip and share icon. Row
 * clicks and share clicks go to the EventActionListener given to the adapter. The holder keeps its
 * last bound event, so the row click listener, set once at creation, reports the event currently
 * shown.
 */
package event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.ui.extensions.loadImageWithDefaultTransform
import app.utils.DimensionUtils
import app.dormebex.WclEventUi
import ru.galvofen.lifestyle.databinding.ItemEventBinding

class EventsAdapter(val listener: EventActionListener) :
    ListAdapter<WclEventUi, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<WclEventUi>() {
            override fun areItemsTheSame(
                oldItem: WclEventUi,
                newItem: WclEventUi,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: WclEventUi,
                newItem: WclEventUi,
            ): Boolean = oldItem.uid == newItem.uid
        },
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = EventViewHolder(
        binding = ItemEventBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        listener = listener
    )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // onCreateViewHolder only ever creates EventViewHolder, so this cast holds and smart-casts
        // holder for the rest of the method.
        holder as EventViewHolder
        val event = getItem(position)

        // This must be set on every bind because the row click listener from init reads this
        // field; otherwise a recycled holder would report its previous event.
        holder.event = event

        with(holder) {
            with(binding) {
                eventImage.loadImageWithDefaultTransform(
                    event.photo,
                    placeholderResId = DrawableIds.ic_wide_placeholder,
                    cornerRadius = 4
                )
                eventDateText.text = event.eventDate
                eventTitleText.text = event.name
                eventLocationText.text =
                    root.context.getString(StringIds.wcl_events_location, event.eventPlace)

                eventBookingStatusChip.apply {
                    isVisible = event.registered
                }
                eventShareImg.apply {
                    // The share icon shows only when a registration link exists, and its click
                    // listener is replaced on each bind so it captures this event.
                    isVisible = event.registrationLink.isNotEmpty()
                    setOnClickListener { holder.listener.onShareClick(event) }
                }
            }
        }
    }

    class EventViewHolder(
        val binding: ItemEventBinding,
        val listener: EventActionListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        var event: WclEventUi? = null

        init {
            // This listener is attached once per holder, and the null check stops clicks before
            // the first bind from reaching the listener.
            binding.root.setOnClickListener { event?.let { listener.onEventClick(it) } }
            binding.root.updatePadding(
                left = DimensionUtils.dpToPx(24),
                right = DimensionUtils.dpToPx(24),
            )
            with(binding) {
                // Lifting the line limit lets the date, title and location wrap to full length
                // whatever the layout sets.
                eventDateText.maxLines = Int.MAX_VALUE
                eventLocationText.maxLines = Int.MAX_VALUE
                eventTitleText.maxLines = Int.MAX_VALUE
            }
        }
    }

    interface EventActionListener {
        fun onEventClick(event: app.dormebex.WclEventUi)
        fun onShareClick(event: app.dormebex.WclEventUi)
    }
}
