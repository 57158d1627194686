/*
 * Wraps a grouped-service item binding. imageSize reads a pixel dimension from resources once, on
 * first access, and then reuses the cached value.
 */
package app.torvano.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.ItemGroupedTelraRenBinding

class TelraRenViewHolder(
    val binding: ItemGroupedTelraRenBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val imageSize: Int by lazy {
        binding.root.resources.getDimensionPixelSize(R.dimen.unpaid_service_image_size)
    }
}
