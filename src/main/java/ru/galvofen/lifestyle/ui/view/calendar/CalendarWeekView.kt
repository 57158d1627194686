/*
 * Lays out seven CalendarDayView cells in a row and binds them from a list by position, giving
 * every cell the same click callback.
 */
package ru.galvofen.lifestyle.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding5.CalendarWeekBinding
import java.time.LocalDate

class CalendarWeekView(
  context: Context,
  attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet, 0) {

  private val binding = CalendarWeekBinding.inflate(LayoutInflater.from(context), this)

  init {
    orientation = HORIZONTAL
  }

  /**
   * getOrNull gives null past the end of the list, so a list shorter than seven hides the trailing
   * cells; entries beyond the seventh are ignored.
   */
  fun bind(days: List<CalendarDay?>, onClick: (LocalDate) -> Unit) {
    binding.weekDay1.bind(days.getOrNull(0), onClick)
    binding.weekDay2.bind(days.getOrNull(1), onClick)
    binding.weekDay3.bind(days.getOrNull(2), onClick)
    binding.weekDay4.bind(days.getOrNull(3), onClick)
    binding.weekDay5.bind(days.getOrNull(4), onClick)
    binding.weekDay6.bind(days.getOrNull(5), onClick)
    binding.weekDay7.bind(days.getOrNull(6), onClick)
  }
}
