/*
 * Lists the activities inside one grouped activity. Each row shows an image, the activity name and
 * a single place-and-trainer line. Club, room, trainer, uid and training type are set once per
 * adapter, so every row shows the same place line and reports the same parent uid and type. Click
 * handling goes through GroupedActivityClickListener, which reads the optional listener from the
 * holder. Diffing treats items as the same only when they are equal.
 */
package useractivity.grouped

import useractivity.view.GroupedUserActivityView.GroupedUserActivityViewListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.extensions.loadImageWithDefaultTransform
import app.resources3.DrawableIds
import ru.galvofen.lifestyle.databinding.ItemGroupedUserActivityBinding
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.presentation.useractivity.model.ActivityServiceUi
import bitmaps.CenterCropTransform

class GroupedUserActivityAdapter(
    private val listener: GroupedUserActivityViewListener?,
    private val trainingType: ActivityTrainingType,
    private val uid: String,
    private val roomName: String, //Название комнаты
    private val trainerName: String, //Имя тренера
    private val clubName: String, //Название клуба
) : ListAdapter<ActivityServiceUi, GroupedActivityViewHolder>(object : DiffUtil.ItemCallback<ActivityServiceUi>() {
    override fun areItemsTheSame(
        oldItem: ActivityServiceUi,
        newItem: ActivityServiceUi,
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: ActivityServiceUi,
        newItem: ActivityServiceUi,
    ): Boolean = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedActivityViewHolder {
        val binding = ItemGroupedUserActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The same optional listener is passed to every holder, and clicks are dropped when it is
        // null.
        return GroupedActivityViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: GroupedActivityViewHolder, position: Int) {
        val groupedActivity = getItem(position)
        val binding = holder.binding

        // A new click listener is made on each bind so that it holds this position's item and a
        // recycled row never reports its old item.
        binding.root.setOnClickListener(GroupedActivityClickListener(holder, uid, trainingType, groupedActivity))

        // The placeholder shows while the photo loads, and also when the photo cannot be loaded.
        binding.activityImage.loadImageWithDefaultTransform(
            groupedActivity.photo,
            placeholderResId = DrawableIds.ic_empty_item,
            transformation = CenterCropTransform(0)
        )

        // Joins club, room and trainer in that order with ", " and skips blank parts. For example,
        // club "A", a blank room and trainer "T" give "A, T".
        val placeWithTrainerNameStringBuilder = StringBuilder()

        if (clubName.isNotBlank()) {
            placeWithTrainerNameStringBuilder.append(clubName)
        }

        if (roomName.isNotBlank()) {
            if (clubName.isNotBlank()) {
                placeWithTrainerNameStringBuilder.append(", ")
            }

            placeWithTrainerNameStringBuilder.append(roomName)
        }

        if (trainerName.isNotBlank()) {
            // A separator is needed only if the club or the room was written before the trainer.
            if (roomName.isNotBlank() || clubName.isNotBlank()) {
                placeWithTrainerNameStringBuilder.append(", ")
            }

            placeWithTrainerNameStringBuilder.append(trainerName)
        }

        val placeWithTrainerName = placeWithTrainerNameStringBuilder.toString()

        // The line is hidden when all three parts are blank, which leaves the builder empty.
        binding.placeWithTrainerNameText.isVisible = placeWithTrainerName.isNotBlank()
        binding.placeWithTrainerNameText.text = placeWithTrainerName

        binding.activityNameText.text = groupedActivity.name
    }
}
