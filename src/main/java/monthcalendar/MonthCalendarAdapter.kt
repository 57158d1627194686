/*
 * Shows a list of MonthCalendarData in a RecyclerView, with one row per month that displays only
 * the month's name text.
 */
package monthcalendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dormebex.MonthCalendarData
import ru.galvofen.lifestyle.databinding.ItemMonthCalendarBinding

class MonthCalendarAdapter : RecyclerView.Adapter<MonthCalendarAdapter.MonthViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; it starts empty, so no rows appear
     * until a list is assigned.
     */
    var months: List<MonthCalendarData> = mutableListOf()

    override fun getItemCount(): Int = months.size

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        // getOrNull makes an out-of-range position bind nothing, which leaves the row's earlier
        // text in place.
        val item = months.getOrNull(position)
        item?.let { holder.binding.monthText.setText(it.monthNameString) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : MonthViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds item views itself.
        val binding = ItemMonthCalendarBinding.inflate(inflater, parent, false)
        return MonthViewHolder(binding)
    }

    class MonthViewHolder(val binding: ItemMonthCalendarBinding) : RecyclerView.ViewHolder(binding.root)
}
