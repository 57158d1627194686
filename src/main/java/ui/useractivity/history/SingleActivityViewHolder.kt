/*
 * Shows one SelfActivityItem row and forwards row taps to a SingleActivityListener that is set
 * once in init. bind takes the icon and labels from the item's type and location, then builds a
 * description from distance and duration.
 */
package ui.useractivity.history

import androidx.recyclerview.widget.RecyclerView
import formatting.formatDistance
import app.resources11.StringRes
import app.resources3.StringIds
import drawables.ContextDrawables
import ru.galvofen.lifestyle.databinding.ItemUserActivityHistorySingleBinding
import useractivity.UserActivityHistoryItem

class SingleActivityViewHolder(
  val binding: ItemUserActivityHistorySingleBinding,
  private val listener: SingleActivityListener
) : RecyclerView.ViewHolder(binding.root) {

  lateinit var item: UserActivityHistoryItem.SelfActivityItem

  init {
    binding.root.setOnClickListener {
      listener.onItemClick(item)
    }
  }

  @Suppress("ComplexMethod")
  fun bind(item: UserActivityHistoryItem.SelfActivityItem) {
    this.item = item

    val location = item.location
    val type = item.type

    // The type's icon wins over the location's; with neither, null clears the icon.
    val iconRes: Int? = type?.iconRes ?: location?.iconRes
    val locationText: String? = if (location != null) {
      binding.root.resources.getString(location.labelRes)
    } else {
      null
    }
    // With no type, the label falls back to a default activity type string.
    val typeText: String =
      binding.root.resources.getString(
        type?.labelRes ?: StringIds.user_self_history_activity_type_default
      )

    binding.activityIcon.setImageDrawable(
      iconRes?.let { ContextDrawables.getDrawable(binding.root.context, it) }
    )
    binding.activityLocation.text = locationText
    binding.objectiveColor.setCircleColors(
      item.objectives.map { it.color }
    )
    binding.activityType.text = typeText

    binding.activityDesc.text = with(binding.root.context) {
      // A duration of zero or less gives no text. Otherwise it splits into hours and remaining
      // minutes, and each part is dropped when it is zero: 135 gives 2 hours and 15 minutes joined
      // by a space, and 120 gives hours only.
      val durationText: String? =
        item.durationInMinutes.takeIf { it > 0 }?.let { minutes ->
          val hours: String? =
            (minutes / 60).takeIf { it > 0 }?.let { hours ->
              resources.getQuantityString(StringRes.hours, hours, hours)
            }
          val minutes: String? =
            (minutes % 60).takeIf { it > 0 }?.let { minutes ->
              resources.getQuantityString(StringRes.minutes, minutes, minutes)
            }
          listOf(hours, minutes).filterNot { it.isNullOrBlank() }.joinToString(separator = " ")
        }

      val distanceText: String? = item.distanceInMeters?.let { distance ->
        formatDistance(distance)
      }

      // Distance comes first and blank parts are skipped, so an item with neither distance nor
      // duration shows an empty description.
      listOf(distanceText, durationText).filterNot { it.isNullOrBlank() }.joinToString(
        separator = ", "
      )
    }
  }
}
