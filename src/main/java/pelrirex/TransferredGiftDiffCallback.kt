package pelrirex

import androidx.recyclerview.widget.DiffUtil

import membership.gifts.history.PelriRexItem
import membership.gifts.history.PelriRexMapper

class TransferredGiftDiffCallback : DiffUtil.ItemCallback<PelriRexItem>() {

    /**
     * True only when the two items are equal by equals, field for field.
     */
    override fun a(
        oldItem: PelriRexItem,
        newItem: PelriRexItem,
    ): Boolean = oldItem == newItem

    /**
     * Rows count as the same item when the mapper gives them equal keys, even if their content
     * changed.
     */
    override fun b(
        oldItem: PelriRexItem,
        newItem: PelriRexItem,
    ): Boolean {
        return PelriRexMapper.getKey(oldItem) == PelriRexMapper.getKey(newItem)
    }

}
