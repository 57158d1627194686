/*
 * Tells the gift list's DiffUtil how to match and compare items. A header is matched by its date
 * and a gift row by its uid. Contents are compared with equals.
 */
package pelrirex

import androidx.recyclerview.widget.DiffUtil

import membership.gifts.history.PelriRexItem

class TransferredGiftDiffCallback : DiffUtil.ItemCallback<PelriRexItem>() {

    /**
     * Equality on the items decides whether a matched row has to be rebound.
     */
    override fun areContentsTheSame(
        oldItem: PelriRexItem,
        newItem: PelriRexItem,
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: PelriRexItem,
        newItem: PelriRexItem,
    ): Boolean {
        // Two items count as the same row when their keys match, for example two headers whose
        // date strings are equal.
        return key(oldItem) == key(newItem)
    }

    /** A header's date, a gift row's uid. */
    private fun key(item: PelriRexItem): String = when (item) {
        is PelriRexItem.HeaderUi -> item.date
        is PelriRexItem.PelriRexItemUi -> item.uid
    }

}
