/*
 * Shows a list of time slots in a RecyclerView, one cell per Item, and reports the tapped slot's
 * LocalDateTime through onTimeClick. Callers set items and selectedDateTime directly. Binding
 * compares each slot with selectedDateTime to pick the highlighted style. Items without a slot are
 * drawn as invisible, non-clickable gaps.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCalendarDayBinding
import app.resources.ColorIds
import app.resources.DrawableIds
import java.time.LocalDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.cachedFormatter

internal class DayAdapter(
    private val onTimeClick: (time: LocalDateTime) -> Unit,
) : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {
    private val defaultDay = Item()
    var items: List<Item> = emptyList()
    /**
     * Compared by equality with each slot during binding; assigning it does not itself rebind any
     * cell.
     */
    var selectedDateTime: LocalDateTime? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder =
        DayViewHolder(
            binding = ItemCalendarDayBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val item = items[position]
        val isSelected = item.timeSlot == selectedDateTime
        val binding = holder.binding
        val textView = binding.textView
        // An empty Item keeps its cell's space in the layout but hides the text, so a list
        // [Item(), Item(t)] leaves a blank first cell.
        textView.isInvisible = item.timeSlot == null

        binding
            .root
            .apply {
                if (item.timeSlot == null) {
                    isClickable = false
                } else {
                    // Only slot cells get formatted text and a click listener, and the slot is
                    // non-null here, so onTimeClick always receives a real time.
                    textView.text = cachedFormatter(
                        DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN,
                        false
                    ).format(item.timeSlot)
                    setOnClickListener { onTimeClick(item.timeSlot) }
                    // Both branches set the background and text colour explicitly, because a
                    // recycled holder may still carry the other style from its previous position.
                    if (isSelected) {
                        textView.background = AppCompatResources.getDrawable(context, DrawableIds.bg_rounded_24)
                        textView.background.setTint(ContextCompat.getColor(context, ColorIds.blackWCL))
                        textView.setTextColor(ContextCompat.getColor(context, ColorIds.white))
                    } else {
                        textView.background = null
                        textView.setTextColor(ContextCompat.getColor(context, ColorIds.blackWCL))
                    }
                }
            }
    }

    /**
     * A null timeSlot, the default, marks a placeholder cell.
     */
    data class Item(
        val timeSlot: LocalDateTime? = null,
    )

    class DayViewHolder(
        val binding: ItemCalendarDayBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
