/*
 * Shows one club activity in the history list and forwards taps to a ClubActivityListener. The
 * click handlers are set once in init and read the item field, so bind must run before any tap.
 * Each bind replaces that field and refills every view.
 */
package ui.useractivity.history

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.ui.extensions.loadImageWithDefaults
import ru.galvofen.lifestyle.databinding.ItemUserActivityHistoryClubBinding
import useractivity.UserActivityHistoryItem

class ClubActivityViewHolder(
  val binding: ItemUserActivityHistoryClubBinding,
  private val listener: ClubActivityListener
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Holds the last bound item; a tap before the first bind would throw, because a lateinit
   * property that is still unset throws when read.
   */
  lateinit var item: UserActivityHistoryItem.ClubActivityItem

  init {
    binding.root.setOnClickListener {
      listener.onItemClick(item)
    }

    binding.repeatUserActivityText.setOnClickListener {
      listener.onRepeatClick(item)
    }
  }

  fun bind(item: UserActivityHistoryItem.ClubActivityItem) {
    this.item = item

    binding.activityImg.loadImageWithDefaults(item.photo, DrawableIds.ic_empty_item)

    binding.activityNameText.text = item.name

    binding.placeText.text = item.club?.name

    binding.trainerNameText.isVisible = item.trainer != null
    with(binding.root) {
      // The name is built even when there is no trainer, from two empty strings, but the line
      // above hides the view in that case.
      binding.trainerNameText.text = resources.getString(
        StringIds.common_full_name,
        item.trainer?.lastName.orEmpty(),
        item.trainer?.firstName.orEmpty()
      )
    }

    binding.objectiveColorView.setCircleColors(
      item.objectives.map { it.color }
    )

    binding.repeatUserActivityText.isVisible = item.canRepeatEnroll && item.hasCompleteData
  }
}
