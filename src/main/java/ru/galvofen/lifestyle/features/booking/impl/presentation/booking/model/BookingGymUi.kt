package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model

/** The club of the booking options. */
data class BookingGymUi(
    val uid: String?,
    val name: String?,
    val address: String?,
    val photos: List<String>
)
