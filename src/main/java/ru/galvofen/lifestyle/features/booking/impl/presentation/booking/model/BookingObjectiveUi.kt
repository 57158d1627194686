package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model

/** An objective of the booking options; actual marks the one the user works on now. */
data class BookingObjectiveUi(
    val uid: String?,
    val name: String?,
    val description: String?,
    val shortDescription: String?,
    val order: Long?,
    val actual: Boolean,
    val image: String?,
    val photos: List<String>,
    val videos: List<String>,
    val color: String?
)
