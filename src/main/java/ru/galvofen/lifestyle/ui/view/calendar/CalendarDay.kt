/*
 * Describes the state of one day cell. Both kinds carry a date and a mark flag; Default adds a
 * passed flag and Selectable adds a selected flag.
 */
package ru.galvofen.lifestyle.ui.view.calendar

import java.time.LocalDate

sealed class CalendarDay {

    abstract val date: LocalDate
    abstract val marked: Boolean

    data class Default(
        override val date: LocalDate,
        override val marked: Boolean,
        val isPassed: Boolean
    ) : CalendarDay()

    data class Selectable(
        override val date: LocalDate,
        override val marked: Boolean,
        val isSelected: Boolean
    ) : CalendarDay()
}
