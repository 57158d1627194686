/*
 * Wraps an informational notification row binding so the adapter can set its texts and unread
 * indicator.
 */
package app.notification.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemInformationalNotificationBinding

class NotificationViewHolder(
    val binding: ItemInformationalNotificationBinding
) : RecyclerView.ViewHolder(binding.root)
