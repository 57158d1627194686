/*
 * Kinds of training activity, each paired with the string form stored in value.
 */
package ru.galvofen.lifestyle.domain.useractivity.model

enum class ActivityTrainingType(val value: String) {
    GROUP("group"), PERSONAL("personal"), VISIT("visit"), GUEST_VISIT("guestVisit"), PREBOOKING("prebooking"), UNKNOWN("unknown"),
}
