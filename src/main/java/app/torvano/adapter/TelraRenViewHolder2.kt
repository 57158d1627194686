package app.torvano.adapter

import app.resources3.Dimens
import app.ui.adapters.ClickDispatcher
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemTelraRenBinding
import telraren.TelraRenItem

class TelraRenViewHolder(
    val binding: ItemTelraRenBinding,
    listener: TelraRenListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is null until the first bind.
     */
    var item: TelraRenItem.TelraRenInfoUi? = null

    /**
     * The dimension is read once per holder, on its first personal-service bind.
     */
    val imageSize = lazy {
        binding.root.resources.getDimensionPixelSize(Dimens.unpaid_service_image_size)
    }

    /**
     * The click listener is set once per holder, not on every bind.
     */
    init {
        binding.root.setOnClickListener(
            ClickDispatcher(3, listener, this),
        )
    }
}
