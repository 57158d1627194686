package app.clubs.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding5.ClubScheduleBinding
import extensions.loadImageWithDefaultTransform
import app.resources3.DrawableIds
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import transform.FitCenterTransform

/**
 * Items are compared only by their text fields, so a change to photo alone never rebinds a page.
 */
class ClubWeekDaysAdapter(diffCallback: DiffUtil.ItemCallback<ClubWeekDaysUi>) : ListAdapter<ClubWeekDaysUi, ClubWeekDaysViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubWeekDaysViewHolder {
        val binding = ClubScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClubWeekDaysViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClubWeekDaysViewHolder, position: Int) {
        val data = getItem(position)

        holder.binding.run {
            clubTitle.text = data.title
            clubAddress.text = data.address
            clubSchedule.text = data.scheduleText

            clubImage.loadImageWithDefaultTransform(
                photo = data.photo,
                placeHolderResId = DrawableIds.ic_empty_gym_rounded,
                transform = FitCenterTransform(0)
            )
        }
    }

    class ClubWeekDaysDiffCallback : DiffUtil.ItemCallback<ClubWeekDaysUi>() {
        override fun areContentsTheSame(
            oldItem: ClubWeekDaysUi,
            newItem: ClubWeekDaysUi
        ): Boolean {
            // Compares title, address and scheduleText; photo is left out.
            return oldItem.title == newItem.title &&
                    oldItem.address == newItem.address &&
                    oldItem.scheduleText == newItem.scheduleText
        }

        override fun areItemsTheSame(oldItem: ClubWeekDaysUi, newItem: ClubWeekDaysUi): Boolean {
            // Two clubs with the same title and address count as equal here, even if their
            // schedules differ.
            return oldItem.title == newItem.title &&
                    oldItem.address == newItem.address
        }
    }

    /**
     * One shared instance is enough because the callback keeps no state.
     */
    companion object {
        val DIFF_CALLBACK = ClubWeekDaysDiffCallback()
    }


}
