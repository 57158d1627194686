/*
 * Shows a list of WclEventUi items as event cards, each with an image, date, place, title, booking
 * chip and share icon. onBindViewHolder fills the views and stores the item on the holder. The
 * holder's row click listener is set once in its init block and reads that stored item when
 * tapped, while the share listener is attached again on every bind. DIFF_CALLBACK matches rows by
 * uid and compares their contents with equals.
 */
package home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds as Drawables
import app.resources3.StringIds as Strings
import app.ui.extensions.loadImageWithDefaultTransform
import app.dormebex.WclEventUi
import home.userinfo.WclEventListener
import ru.galvofen.lifestyle.databinding.ItemEventBinding

/**
 * One WclEventListener handles both row clicks (primary) and share clicks (secondary).
 */
class EventAdapter(
    private val listener: WclEventListener
) : ListAdapter<Any, EventAdapter.EventViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // Every item must be a WclEventUi, because the list is typed Any and this cast throws on
        // anything else.
        val event = getItem(position) as WclEventUi
        holder.event = event

        with(holder.binding) {
            eventImage.loadImageWithDefaultTransform(
                imageUrl = event.photo,
                placeholderResId = Drawables.ic_wide_placeholder,
                cornerRadius = 4
            )

            eventDateText.text = event.eventDate
            eventLocationText.text = root.context
                .getString(Strings.wcl_events_location, event.eventPlace)
            eventLocationText.maxLines = 1
            eventTitleText.text = event.name
            eventTitleText.maxLines = 2
            eventBookingStatusChip.isVisible = event.registered
            // The share icon is hidden when registrationLink is empty. Its listener is still
            // attached, but a gone view cannot be tapped.
            eventShareImg.isVisible = event.registrationLink.isNotEmpty()
            eventShareImg.setOnClickListener { holder.listener.onSecondaryAction(event) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EventViewHolder {
        return EventViewHolder(
            binding = ItemEventBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            listener = listener
        )
    }

    inner class EventViewHolder(
        val binding: ItemEventBinding,
        val listener: WclEventListener
    ) : RecyclerView.ViewHolder(binding.root) {

        var event: WclEventUi? = null

        init {
            // The event is read at click time, so a recycled holder reports the item bound to it
            // most recently, and a holder that has not been bound yet does nothing.
            binding.root.setOnClickListener { event?.let(listener::onPrimaryAction) }
        }
    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {

            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return (oldItem as WclEventUi).uid == (newItem as WclEventUi).uid
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return (oldItem as WclEventUi).equals(newItem as WclEventUi)
            }
        }
    }
}
