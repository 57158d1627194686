package stateholder

/**
 * Tells a state holder's binding whether a watched value is unchanged, so that it is not rendered
 * again. DEFAULT compares by equals.
 */
fun interface ItemDiffCallback {

    fun areSame(old: Any?, new: Any?): Boolean

    companion object {
        @JvmField
        val DEFAULT = ItemDiffCallback { old, new -> old == new }
    }
}
