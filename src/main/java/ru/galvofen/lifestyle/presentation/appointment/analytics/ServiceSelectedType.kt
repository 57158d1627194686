/*
 * Two service categories, each carrying a fixed text label.
 */
package ru.galvofen.lifestyle.presentation.appointment.analytics

enum class ServiceSelectedType(val label: String) {
    SPA("Beauty&SPA"), FITNESS("training");

    companion object
}
