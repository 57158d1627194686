package state

import stateholder.ItemDiffCallback

/**
 * How a state holder's watcher tells a changed value: byValue compares by equals
 * (ItemDiffCallback.DEFAULT).
 */
object DiffStrategy {
    val byValue: ItemDiffCallback = ItemDiffCallback.DEFAULT
}
