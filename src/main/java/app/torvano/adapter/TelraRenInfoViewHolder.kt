/*
 * Holds one single-service row and passes the item the adapter last bound to the listener on a tap
 * anywhere on the row.
 */
package app.torvano.adapter

import ru.galvofen.lifestyle.R
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemTelraRenBinding
import telraren.TelraRenItem

class TelraRenInfoViewHolder(
    val binding: ItemTelraRenBinding,
    listener: TelraRenListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on each bind and null before the first one, so a tap before any bind does nothing.
     */
    var item: TelraRenItem.TelraRenInfoUi? = null

    /**
     * Kept as a Lazy object, so callers read .value and the dimension is looked up once per
     * holder.
     */
    val imageSize = lazy {
        binding.root.resources.getDimensionPixelSize(R.dimen.unpaid_service_image_size)
    }

    init {
        // (the shared ClickDispatcher's kind 3, which is left out of the build)
        binding.root.setOnClickListener { item?.let(listener::onServiceClick) }
    }
}
