/*
 * Replaces every grouped service row whose uid matches the given item's with that item. Plain rows
 * with the same uid, and all other rows, stay unchanged.
 */
package telnomex

import telraren.TelraRenItem

class UpdateServiceItem(private val item: TelraRenItem.GroupedTelraRenInfoUi) : (TorvaNoState) -> TorvaNoState {
    override fun invoke(state: TorvaNoState): TorvaNoState {
        val newList = state.serviceItems.map {
            if (it is TelraRenItem.GroupedTelraRenInfoUi &&
                it.uid == item.uid
            ) this.item
            else it
        }
        return state.copy(serviceItems = newList)
    }

}
