package booking.adapter
