/*
 * Shows HomePlannedActivityUi items as cards with a formatted date and time range, objective
 * colour circles, a name, an image and a place line. The holder stores its bound activity so that
 * PlannedActivityViewHolder can report taps through PlannedActivityListener. Spacing depends on
 * whether exactly one item is in the list when a row binds.
 */
package home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import bitmaps.CenterCropTransform
import app.resources3.DrawableIds as Drawables
import app.resources3.StringIds as Strings
import app.ui.extensions.loadImageWithDefaultTransform
import home2.HomePlannedActivityUi
import home.userinfo.ViewSpacingUtils
import ru.galvofen.lifestyle.databinding.ItemHomePlannedActivityBinding
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityObjectiveUi

class PlannedActivityAdapter(
    private val listener: PlannedActivityListener
) : ListAdapter<Any, PlannedActivityViewHolder>(object : DiffUtil.ItemCallback<Any>() {

    // Items are never treated as the same, so every update rebinds them
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as HomePlannedActivityUi).equals(newItem as HomePlannedActivityUi)
    }
}) {

    interface PlannedActivityListener {
        fun onActivityClick(activity: HomePlannedActivityUi)
    }

    override fun onBindViewHolder(holder: PlannedActivityViewHolder, position: Int) {
        // Items must be HomePlannedActivityUi, because the cast throws on any other type.
        val activity = getItem(position) as HomePlannedActivityUi
        val itemsCount = itemCount
        val onlyOne = itemsCount == 1

        holder.activity = activity

        with(holder.binding) {
            val dateAndTime = activity.dateAndTime
            // One format string takes the date, the start time and the end time, in that order.
            activityTimeText.text =
                root.resources.getString(
                    Strings.activities_start_and_end_time_with_date,
                    dateAndTime.date,
                    dateAndTime.startTime,
                    dateAndTime.endTime
                )

            // One circle colour is passed per objective, in the objectives' order. No objectives
            // gives an empty list of colours.
            objectiveColorsView.setCircleColors(activity.objectives.map(UserActivityObjectiveUi::color))

            activityNameText.text = activity.name

            activityImage.loadImageWithDefaultTransform(
                imageUrl = activity.photo,
                placeholderResId = Drawables.ic_empty_item,
                transformation = CenterCropTransform()
            )

            // The place text joins club and room with the separator only when both are present.
            // Club A and room B gives A, separator, B. A blank club with room B gives B. Club A
            // with a null or blank room gives A.
            val separator = root.context.getString(Strings.common_comma_with_space)
            val clubName = activity.club.name
            val roomName = activity.roomName
            val placeWithTrainerNameStringBuilder = StringBuilder()
            if (!clubName.isBlank()) placeWithTrainerNameStringBuilder.append(clubName)
            if (!roomName.isNullOrBlank()) {
                if (!clubName.isBlank()) placeWithTrainerNameStringBuilder.append(separator)
                placeWithTrainerNameStringBuilder.append(roomName)
            }
            val placeWithTrainerName = placeWithTrainerNameStringBuilder.toString()
            placeWithTrainerNameText.apply {
                // When both are blank the string is empty, and the line is hidden rather than left
                // as an empty row.
                isGone = placeWithTrainerName.isBlank()
                text = placeWithTrainerName
            }

            ViewSpacingUtils.applySpacing(view = root, onlyOne = onlyOne)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlannedActivityViewHolder {
        return PlannedActivityViewHolder(
            binding = ItemHomePlannedActivityBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            listener = listener
        )
    }
}
