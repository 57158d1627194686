/*
 * A state reducer that sets isSelected on every plain and grouped service row to the given flag
 * and returns a new state. Header rows and all other fields pass through unchanged.
 */
package telnomex

import telraren.TelraRenItem

class SetAllItemsChecked(private val checked: Boolean) : (TorvaNoState) -> TorvaNoState {
    override fun invoke(state: TorvaNoState): TorvaNoState {
        val newList = state.serviceItems.map {
            when (it) {
                is TelraRenItem.TelraRenInfoUi -> {
                    it.copy(isSelected = checked)
                }

                is TelraRenItem.GroupedTelraRenInfoUi -> {
                    it.copy(isSelected = checked)
                }

                is TelraRenItem.HeaderUi -> {
                    it
                }
            }
        }
        return state.copy(serviceItems = newList)
    }

}
