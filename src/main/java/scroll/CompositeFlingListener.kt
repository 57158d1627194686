package scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView holds one fling listener: this one hands each fling to [listeners] in order, and
 * the first that consumes it (returns true) ends the round.
 */
class CompositeFlingListener(
    private val listeners: List<RecyclerView.OnFlingListener>,
) : RecyclerView.OnFlingListener() {

    override fun onFling(velocityX: Int, velocityY: Int): Boolean =
        listeners.any { it.onFling(velocityX, velocityY) }
}
