/*
 * Binds exactly seven ScheduleDate items into the day cells of one calendar week. Each cell's
 * enabled state, colors, day-number text and weekday label come from the item and from the shared
 * ScheduleDateParams range. Clicks on a cell's button go to the DayChangeListener with the date
 * last bound to that holder.
 */
package ru.galvofen.lifestyle.presentation.schedule.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.schedule2.ScheduleDate
import java.time.Instant
import java.util.Calendar
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.databinding.ItemScheduleCalendarBinding
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleDateType

internal class ScheduleDayAdapter(
    private val scheduleDateParams: ScheduleDateParams,
    private val changeListener: DayChangeListener
) : ListAdapter<ScheduleDate, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * One Calendar instance is shared by every bind call. It keeps the time-of-day fields it had
     * when it was created, because set() below changes only year, month and day.
     */
    private val calendar = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.MONDAY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_schedule_calendar,
            parent,
            false
        )
        return DayViewHolder(view, changeListener, scheduleDateParams)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dayViewHolder = holder as DayViewHolder
        val date = getItem(position)
        dayViewHolder.date = date
        val params = dayViewHolder.params
        val startDate = params.startDate
        val endDate = params.endDate
        // Both range bounds are inclusive, and comparison is done on localDate only.
        val isEnabledInRange =
            startDate.localDate <= date.localDate && date.localDate <= endDate.localDate
        val isEnabled = date.dateType == ScheduleDateType.CAN_SELECT
        // A cell is clickable only when it is inside the range and its type is CAN_SELECT.
        val isActive = isEnabledInRange && isEnabled
        with(dayViewHolder.binding) {
            dateButton.isEnabled = isActive
            dayText.isEnabled = isActive
            // Background order: selected gives blackWCL, otherwise CAN_SELECT gives grey, and
            // every other type gives white.
            val color = when {
                date.isSelected -> R.color.blackWCL
                date.dateType == ScheduleDateType.CAN_SELECT -> R.color.grey
                else -> R.color.white
            }
            with(dateButton) {
                setBackgroundColor(root.context.getColor(color))
                // Text is white on a selected cell, black20 for UNREACHABLE, and blackWCL
                // otherwise.
                setTextColor(
                    root.context.getColor(
                        if (date.isSelected) {
                            R.color.white
                        } else {
                            if (date.dateType == ScheduleDateType.UNREACHABLE) {
                                R.color.black20
                            } else {
                                R.color.blackWCL
                            }
                        }
                    )
                )
                text = date.day.toString()
                isActivated = date.isSelected
            }

            calendar.apply {
                set(date.year, date.month, date.day)
            }
            // The epoch millis are cut to whole seconds, then converted to a local date in the
            // zone from AppDateTime.zoneIdFor(false). That date is formatted as a day name.
            dayText.text = Instant.ofEpochMilli((calendar.timeInMillis / 1000).toInt() * 1000L)
                .atZone(AppDateTime.zoneIdFor(false))
                .toLocalDate()
                .format(DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_NAME_PATTERN))
            // The marker line appears only on the cell whose date equals currentDate.
            selectableLineView.visibility =
                if (date.localDate == params.currentDate.localDate) View.VISIBLE else View.GONE
        }
    }

    /**
     * The count is fixed at seven regardless of the submitted list, so every submitted list must
     * hold at least seven items.
     */
    override fun getItemCount(): Int = 7

    // Вьюхолдер для одного дня в календаре
    inner class DayViewHolder(
        view: View,
        changeListener: DayChangeListener,
        val params: ScheduleDateParams
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Assigned in onBindViewHolder before the cell is shown, so the click handler always reads
         * the currently bound date.
         */
        lateinit var date: ScheduleDate
        val binding = ItemScheduleCalendarBinding.bind(view)

        init {
            binding.dateButton.setOnClickListener {
                changeListener.onDateClick(date)
            }
        }
    }

    interface DayChangeListener {
        fun onDateClick(date: ScheduleDate)
    }

    // Класс с текущей датой и границами доступных для выбора дат
    data class ScheduleDateParams(
        val currentDate: ScheduleDate,
        val startDate: ScheduleDate,
        val endDate: ScheduleDate
    )

    /**
     * Items count as the same only when they are fully equal, and their contents count as the same
     * when their ids match. A changed item with a new id is therefore treated as a remove plus an
     * insert.
     */
    private class DayDiffCallback : DiffUtil.ItemCallback<ScheduleDate>() {

        override fun areItemsTheSame(
            oldItem: ScheduleDate,
            newItem: ScheduleDate
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ScheduleDate,
            newItem: ScheduleDate
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    companion object {
        /**
         * Stateless, so a single instance is shared by all adapter instances.
         */
        private val DIFF_CALLBACK = DayDiffCallback()
    }
}
