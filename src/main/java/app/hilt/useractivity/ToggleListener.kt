package app.hilt.useractivity

/**
 * Listener notified when a toggle changes its state
 */
interface ToggleListener {
    /**
     * Receives the selection state after a change.
     */
    fun onToggled(isSelected: Boolean)
}
