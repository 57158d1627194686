package ru.galvofen.lifestyle.domain.notification.model

/**
 * Kind of notification; push types are matched by name.
 */
enum class NotificationType {
    CUSTOM,
    DEBT,
    EVENTGYMLIKED,
    EXPIRINGPACKAGE,
    FEEDBACK,
    INBODYRESULTS,
    SUBSCRIPTION,
    NEW_DOCUMENT,
    NEW_GYM,
    PUB_PACKAGE
}
