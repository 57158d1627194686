/*
 * Holds a training row's binding and listener, plus an hour-minute time formatter created once per
 * holder and reused by TrainingAdapter on every bind.
 */
package schedule.training

import androidx.recyclerview.widget.RecyclerView
import app.binding3.ViewTrainingBinding
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils

class TrainingViewHolder(
    val binding: ViewTrainingBinding,
    val listener: TrainingAdapter.TrainingListener
) : RecyclerView.ViewHolder(binding.root) {

    val timeFormatter = DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN)
}
