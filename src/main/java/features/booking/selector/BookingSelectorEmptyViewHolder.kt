/*
 * Fills the empty-stub row. The item's maxCount and likesCount are used as string resource ids for
 * the title and description, and selectedCount is used as the drawable id for the image.
 */
package features.booking.selector

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBookingTrainerEmptyStubBinding
import drawables.ContextDrawables
import booking3.BookingSelectorCountItem as BookingSelectorEmptyStub

internal class BookingSelectorEmptyViewHolder(
    private val binding: ItemBookingTrainerEmptyStubBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BookingSelectorEmptyStub) {
        with(binding) {
            errorTitle.text = root.context.getString(item.maxCount)
            errorDescription.text = root.context.getString(item.likesCount)
            errorImage.setImageDrawable(
                ContextDrawables.getDrawable(
                    root.context,
                    item.selectedCount
                )
            )
        }
    }
}
