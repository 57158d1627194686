/*
 * Inflates the WeekDaysSchedule layout into a clickable frame and keeps no binding, so this class
 * never changes its content after construction.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding5.WeekDaysScheduleBinding

class WeekDaysScheduleView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
) {

    init {
        WeekDaysScheduleBinding.inflate(LayoutInflater.from(context), this)
        isClickable = true
    }
}
