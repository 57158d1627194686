package app.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Сообщает о направлении флинга по горизонтали.
 *
 * Срабатывает только когда первый и последний видимые элементы совпадают.
 *
 * @param onScrollForward Обратный вызов — флинг вперёд (положительная скорость по X)
 * @param onScrollBackward Обратный вызов — флинг назад (отрицательная скорость по X)
 * @param recyclerView Привязанный к слушателю список
 */
class EdgeScrollListener(
    val onScrollForward: () -> Unit,
    val onScrollBackward: () -> Unit,
    val recyclerView: RecyclerView
) : RecyclerView.OnFlingListener() {

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        val firstPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        val lastPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()

        // Both positions must be non-null and not -1. A null means the layout manager is not a
        // LinearLayoutManager.
        val hasValidPositions = firstPosition != null && firstPosition != -1 && lastPosition != null && lastPosition != -1

        // Fires only when firstPosition equals lastPosition. A velocityX of exactly 0 calls
        // neither callback.
        if (firstPosition == lastPosition && hasValidPositions) {
            if (velocityX > 0) {
                onScrollForward()
            } else if (velocityX < 0) {
                onScrollBackward()
            }
        }

        // Флинг не поглощается, список обрабатывает его сам
        return false
    }
}
