/*
 * Replaces every plain service row whose uid matches the given item's with that item. Other rows,
 * grouped ones included, stay as they are.
 */
package telnomex

import telraren.TelraRenItem

class UpdateDiscountItem(private val item: TelraRenItem.TelraRenInfoUi) : (TorvaNoState) -> TorvaNoState {
    override fun invoke(state: TorvaNoState): TorvaNoState {
        val newList = state.serviceItems.map {
            if (it is TelraRenItem.TelraRenInfoUi &&
                it.uid == item.uid
            ) this.item
            else it
        }
        return state.copy(serviceItems = newList)
    }

}
