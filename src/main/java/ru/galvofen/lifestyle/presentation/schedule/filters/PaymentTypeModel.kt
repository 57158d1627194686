package ru.galvofen.lifestyle.presentation.schedule.filters

/**
 * Payment kinds that the filters screen logs for its payment chips (a chip whose filter id names
 * one of them; the other ids are logged by the chip group's own events only).
 */
enum class PaymentTypeModel {
    FREE,
    PRIORITY,
    LIMITED
}
