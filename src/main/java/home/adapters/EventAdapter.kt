package home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.Drawables
import app.resources.Strings
import app.ui.extensions.loadImageWithDefaults
import app.dormebex.WclEventUi
import home.userinfo.HomeUserInfoListener
import ru.galvofen.lifestyle.databinding.ItemEventBinding

/**
 * One HomeUserInfoListener handles both row clicks and share clicks.
 */
internal class EventAdapter(
    private val listener: HomeUserInfoListener
) : ListAdapter<Any, EventAdapter.EventViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // Items are typed as Any but always cast to WclEventUi, so any other type throws
        // ClassCastException.
        val event = getItem(position) as WclEventUi
        holder.event = event

        with(holder.binding) {
            eventImage.loadImageWithDefaults(
                url = event.photo,
                placeholderId = Drawables.ic_wide_placeholder,
                cornerRadius = 4
            )

            eventDateText.text = event.eventDate
            eventLocationText.text = root.context
                .getString(Strings.wcl_events_location, event.eventPlace)
            // Both line limits are set on every bind, overriding whatever the layout defines.
            eventLocationText.maxLines = 1
            eventTitleText.text = event.name
            eventTitleText.maxLines = 2
            eventBookingStatusChip.isVisible = event.isRegistered
            // The share icon shows only when the registration link is non-empty.
            eventShareImg.isVisible = event.registrationLink.isNotEmpty()
            // Replaced on each bind so it captures this bind's event. The row click instead reads
            // holder.event at click time.
            eventShareImg.setOnClickListener { holder.listener.onEventShareClick(event) }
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

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    inner class EventViewHolder(
        val binding: ItemEventBinding,
        val listener: HomeUserInfoListener
    ) : RecyclerView.ViewHolder(binding.root) {

        var event: WclEventUi? = null

        init {
            binding.root.setOnClickListener { event?.let(listener::onEventClick) }
        }
    }

    companion object {

        /**
         * Events are matched by uid; a row is rebound only when equals reports changed content.
         */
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
