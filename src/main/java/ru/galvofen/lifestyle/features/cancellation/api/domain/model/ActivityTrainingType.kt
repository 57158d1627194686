/*
 * Lists the kinds of training activity, each paired with a fixed string label.
 */
package ru.galvofen.lifestyle.features.cancellation.api.domain.model

enum class ActivityTrainingType(
    val label: String,
) {
    GROUP("group"),
    PERSONAL("personal"),
    VISIT("visit"),
    GUEST_VISIT("guestVisit"),
    PREBOOKING("prebooking"),
    UNKNOWN("unknown"),
}
