/*
 * Pager adapter that splits a flat list of days into weeks of seven, one page per week.
 * ScheduleView fills dates and calls notifyDataSetChanged. Each page holds its own
 * ScheduleDayAdapter, which receives a copy of that week's slice.
 */
package ru.galvofen.lifestyle.presentation.schedule.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.schedule2.ScheduleDate
import ru.galvofen.lifestyle.databinding.ItemScheduleSlotsBinding

internal class ScheduleWeekAdapter(
    private val params: ScheduleDayAdapter.ScheduleDateParams,
    private val listener: ScheduleDayAdapter.DayChangeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled and cleared by ScheduleView; this adapter only reads it.
     */
    val dates = ArrayList<ScheduleDate>()

    /**
     * Integer division drops any trailing partial week; for example, 20 days give 2 pages, and the
     * last 6 days are never shown.
     */
    override fun getItemCount(): Int = dates.size / 7

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val week = position * 7
        if (dates.isNotEmpty()) {
            // subList is a view backed by dates, which ScheduleView clears and refills. toList
            // copies the slice, so the submitted list does not change underneath the day adapter.
            val firstDayOfWeek = dates.subList(week, week + 7)
            (holder as WeekViewHolder).dayAdapter.submitList(firstDayOfWeek.toList())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemScheduleSlotsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WeekViewHolder(binding, listener, params)
    }

    private class WeekViewHolder(
        binding: ItemScheduleSlotsBinding,
        listener: ScheduleDayAdapter.DayChangeListener,
        params: ScheduleDayAdapter.ScheduleDateParams
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every week page gets its own day adapter, all sharing the same range params and click
         * listener.
         */
        val dayAdapter = ScheduleDayAdapter(params, listener)

        init {
            binding.scheduleRecycler.adapter = dayAdapter
        }
    }
}
