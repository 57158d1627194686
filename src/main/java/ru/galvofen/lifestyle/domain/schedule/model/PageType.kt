package ru.galvofen.lifestyle.domain.schedule.model

/**
 * Page of the schedule item details.
 */
enum class PageType {
    ACTIVITY,
    PAYMENT
}
