package utils.noop

import items.ItemUi

/**
 * Accepts an ItemUi and does nothing, for callers that must supply a callback.
 */
val IgnoreResultLambda: (ItemUi) -> Unit = {
    // do nothing
}
