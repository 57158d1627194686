/*
 * Shows HomeTrainerUi items as trainer cards with a two-line name and a cropped avatar. Rows are
 * matched by uid and compared with equals, so a trainer whose data changes under the same uid is
 * rebound in place. Each holder keeps its trainer for TrainerListener.onTrainerClick.
 */
package home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.resources3.DrawableIds as Drawables
import app.ui.transforms.AlignedCropTransform
import app.ui.extensions.loadImageWithDefaultTransform
import home2.HomeTrainerUi
import ru.galvofen.lifestyle.databinding.ItemHomeTrainerBinding

class TrainerAdapter(
    private val listener: TrainerListener
) : ListAdapter<Any, TrainerViewHolder>(object : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as HomeTrainerUi).uid == (newItem as HomeTrainerUi).uid
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as HomeTrainerUi).equals(newItem as HomeTrainerUi)
    }
}) {

    interface TrainerListener {
        fun onTrainerClick(trainer: HomeTrainerUi)
    }

    override fun onBindViewHolder(holder: TrainerViewHolder, position: Int) {
        val trainer = getItem(position) as HomeTrainerUi
        holder.trainer = trainer
        with(holder.binding) {
            // The last name goes on the first line and the first name on the second, split by a
            // newline.
            fullNameText.text =
                trainer.lastName + '\n' + trainer.firstName
            // The crop is a square whose side is the holder's avatarSize in pixels, aligned with
            // ImageAlignment.TOP.
            avatarImage.loadImageWithDefaultTransform(
                imageUrl = trainer.photo,
                placeholderResId = Drawables.ic_empty_trainer_square,
                transformation = AlignedCropTransform(
                    width = holder.avatarSize,
                    height = holder.avatarSize,
                    AlignedCropTransform.ImageAlignment.TOP
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrainerViewHolder {
        return TrainerViewHolder(
            binding = ItemHomeTrainerBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            listener = listener
        )
    }
}
