/*
 * Fixed set of appointment service kinds, each carrying a lowercase string value.
 */
package ru.galvofen.lifestyle.domain.service.model

enum class AppointmentServiceType(val value: String) {
    PERSONAL("personal"), GROUP("group"),
}
