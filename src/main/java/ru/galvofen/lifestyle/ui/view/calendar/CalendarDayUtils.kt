/*
 * Returns a Selectable copy with the new flag; Default days come back unchanged.
 */
package ru.galvofen.lifestyle.ui.view.calendar

fun CalendarDay.withSelected(isSelected: Boolean): CalendarDay {
  return when (this) {
    is CalendarDay.Default -> this
    is CalendarDay.Selectable -> copy(isSelected = isSelected)
  }
}
