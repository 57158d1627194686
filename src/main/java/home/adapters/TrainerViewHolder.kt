/*
 * Holds a trainer card's binding and its last bound trainer for click forwarding.
 */
package home.adapters

import androidx.recyclerview.widget.RecyclerView
import app.resources3.R.dimen as Dimens
import home2.HomeTrainerUi
import ru.galvofen.lifestyle.databinding.ItemHomeTrainerBinding

class TrainerViewHolder(
    val binding: ItemHomeTrainerBinding,
    listener: TrainerAdapter.TrainerListener
) : RecyclerView.ViewHolder(binding.root) {

    var trainer: HomeTrainerUi? = null

    init {
        binding.root.setOnClickListener { trainer?.let(listener::onTrainerClick) }
    }

    /**
     * Read from resources once per holder, on first bind, then reused as the avatar crop size.
     */
    val avatarSize by lazy {
        binding.root.resources.getDimensionPixelSize(Dimens.home_trainer_image_size)
    }
}
