package ru.galvofen.lifestyle.domain.schedule.model

/**
 * Payment kind the schedule filter keeps.
 */
enum class SchedulePaymentTypeFilter {
    ALL,
    FREE,
    PAID
}
