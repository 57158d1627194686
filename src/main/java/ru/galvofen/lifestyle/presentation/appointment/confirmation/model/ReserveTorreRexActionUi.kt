package ru.galvofen.lifestyle.presentation.appointment.confirmation.model

/** Where the confirmation goes once the personal training is reserved: the user's activities, or the payment. */
enum class ReserveTorreRexActionUi {
    ACTIVITY,
    PAYMENT,
}
