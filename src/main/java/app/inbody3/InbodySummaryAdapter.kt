/*
 * Shows a list of InBody measurements as summary rows in a RecyclerView. ListAdapter diffs each
 * submitted list with the item callback below. onCreateViewHolder inflates a row and hands it the
 * adapter's listener. onBindViewHolder fills the texts using the holder's formatters and sends
 * taps on the arrow or preview to that listener.
 */
package app.inbody3

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import inbody.InBodyInfo

import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.databinding.ItemInbodySummaryStatisticsBinding

class InbodySummaryAdapter(
    val listener: SummaryListener
) : ListAdapter<InBodyInfo, InbodySummaryViewHolder>(
    object : DiffUtil.ItemCallback<InBodyInfo>() {
        override fun areItemsTheSame(
            oldItem: InBodyInfo,
            newItem: InBodyInfo
        ): Boolean {
            // Rows match by id, so a changed measurement that keeps its id is updated in place
            // rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: InBodyInfo,
            newItem: InBodyInfo
        ): Boolean {
            // Uses InBodyInfo's equals; when it reports a difference, the matching row is rebound.
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InbodySummaryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemInbodySummaryStatisticsBinding.inflate(layoutInflater, parent, false)
        return InbodySummaryViewHolder(binding, listener)
    }

    override fun onBindViewHolder(
        holder: InbodySummaryViewHolder,
        position: Int
    ) {
        // Both click listeners are reassigned on every bind and capture this item, so a recycled
        // row reports the measurement it shows now, not the one it showed before.
        val item = getItem(position)
        with(holder.binding) {

            arrowImg.setOnClickListener {
                holder.listener.onItemClick(item)
            }

            previewStatistics.setOnClickListener {
                holder.listener.onItemClick(item)
            }

            dateText.text = AppDateTime.formatDateTimeString(item.date, holder.dateFormatter)
            // Each value goes through the holder's one-decimal formatter, so 72.36 shows as 72.4
            // and 72.0 as 72.
            fatPercentText.text = holder.numberFormat.value.format(item.fatPercent)
            weightText.text = holder.numberFormat.value.format(item.weight)
            muscleText.text = holder.numberFormat.value.format(item.muscleMass)
            fatKgText.text = holder.numberFormat.value.format(item.fatMass)
            circularProgressView.setProgress(item.progress)
        }
    }
}
