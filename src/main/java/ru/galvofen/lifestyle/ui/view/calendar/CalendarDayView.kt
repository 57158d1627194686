/*
 * Renders one CalendarDay as a cell with a two-letter weekday label, the day number and an
 * optional mark. A null day hides the cell but keeps its space. Default days are inert and turn
 * grey once passed, while Selectable days get a tinted oval and report their date through the
 * click callback.
 */
package ru.galvofen.lifestyle.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding5.CalendarDayBinding
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import uikit.R

class CalendarDayView(context: Context, attr: AttributeSet? = null) :
  ConstraintLayout(context, attr, 0) {

  private val binding = CalendarDayBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Built on first use; the Russian-locale "E" pattern gives the short weekday name, which bind
   * then cuts to two characters.
   */
  private val formatter by lazy {
    DateTimeFormatter.ofPattern("E", Locale("ru"))
      .withZone(ZoneId.of("UTC"))
  }

  fun bind(day: CalendarDay?, onClick: (LocalDate) -> Unit) {
    if (day == null) {
      isInvisible = true
    } else {
      isVisible = true
      binding.dayOfWeek.text = formatter.format(day.date).take(2)
      binding.dayOfMonth.text = day.date.dayOfMonth.toString()
      binding.mark.isVisible = day.marked

      // These are the colours for the weekday label and the day number; the branches below
      // override them.
      var dayColorId = R.color.black50
      var dayTextColorId = R.color.blackWCL

      when (day) {
        is CalendarDay.Default -> {
          isClickable = false
          binding.dayOfMonth.background = null
          if (day.isPassed) {
            dayColorId = R.color.black30
            dayTextColorId = dayColorId
          }
        }

        is CalendarDay.Selectable -> {
          // The view only reports the date here and never changes isSelected itself.
          setOnClickListener { onClick(day.date) }

          var backgroundTintColorId = R.color.grey
          // A selected day gets a white number on a dark oval; otherwise the number keeps the
          // default colour on a grey oval.
          if (day.isSelected) {
            dayTextColorId = R.color.white
            backgroundTintColorId = R.color.blackWCL
          }
          binding.dayOfMonth.background = ContextCompat.getDrawable(context, R.drawable.oval_button_background)
          binding.dayOfMonth.background.setTint(ContextCompat.getColor(context, backgroundTintColorId))
        }
      }

      binding.dayOfWeek.setTextColor(ContextCompat.getColor(context, dayColorId))
      binding.dayOfMonth.setTextColor(ContextCompat.getColor(context, dayTextColorId))
    }
  }
}
