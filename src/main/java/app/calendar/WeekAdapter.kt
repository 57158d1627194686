/*
 * Lists calendar weeks in a RecyclerView, one row per inner list of CalendarDay values, each drawn
 * by the row's weekView. Callers replace weeks directly, and day taps from any row go to the
 * single onDayClick passed in.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCalendarWeekBinding
import java.time.LocalDate
import ru.galvofen.lifestyle.ui.view.calendar.CalendarDay

internal class WeekAdapter(
    private val onDayClick: (date: LocalDate) -> Unit,
) : RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

    /**
     * The outer list holds the rows; each inner list is handed whole to weekView.
     */
    var weeks: List<List<CalendarDay>> = emptyList()

    override fun getItemCount(): Int = weeks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder =
        WeekViewHolder(
            binding = ItemCalendarWeekBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        // Each rebind passes the same callback, so recycled rows keep reporting to onDayClick.
        holder.binding.weekView.bind(weeks[position], onDayClick)
    }

    class WeekViewHolder(
        val binding: ItemCalendarWeekBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
