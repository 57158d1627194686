/*
 * Holds one inflated booking row binding, with its icon size read once from resources and an icon
 * padding shared by every holder.
 */
package booking.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPersonalBookingBinding
import app.resources.R
import app.utils.dp

internal class BookingItemViewHolder(
    val binding: ItemPersonalBookingBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val iconSize by lazy {
        binding.root.resources.getDimensionPixelSize(R.dimen.personal_booking_icon_size)
    }

    companion object {
        val iconPadding = 14.dp
    }
}
