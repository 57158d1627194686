package ru.galvofen.lifestyle.presentation.common.model

/**
 * Kind of notification as the screens show it.
 */
enum class NotificationTypeUi {
    CUSTOM,
    DEBT,
    EVENTGYMLIKED,
    EXPIRINGPACKAGE,
    FEEDBACK,
    INBODYRESULTS,
    SUBSCRIPTION
}
