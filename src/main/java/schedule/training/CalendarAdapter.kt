/*
 * Shows a calendar as rows in a RecyclerView, where each adapter item is a list of CalendarDay
 * values. That list is handed whole to the row's week view along with the date click callback. A
 * date tapped in any row reaches the same onDateClick lambda that was passed to the constructor.
 */
package schedule.training

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemCalendarWeekBinding
import ralreno.BaseItemAdapter
import ru.galvofen.lifestyle.ui.view.calendar.CalendarDay
import java.time.LocalDate

class CalendarAdapter(
    private val onDateClick: (LocalDate) -> Unit
) : BaseItemAdapter<CalendarAdapter.CalendarViewHolder, List<CalendarDay>>(0) {

    override fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): CalendarViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemCalendarWeekBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CalendarViewHolder(binding)
    }

    override fun bindItem(holder: CalendarViewHolder, item: List<CalendarDay>) {
        holder.binding.weekView.bind(item, onDateClick)
    }

    class CalendarViewHolder(
        val binding: ItemCalendarWeekBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
