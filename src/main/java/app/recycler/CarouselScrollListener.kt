/*
 * Gives the edge cards of a horizontal carousel a 3D flip while it scrolls, and reports drag state
 * and the settled first visible position. onScrollStateChanged caches the list width and remembers
 * the previous state, so a settling-to-idle step can be recognised. onScrolled relies on that
 * cached width, so no card rotates until a state change has recorded a positive width. Each card's
 * offset is its x divided by the list width, and that offset becomes the rotation angle. Both
 * callbacks cast the layout manager to LinearLayoutManager.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Следит за прокруткой RecyclerView-карусели:
 *  - добавляет 3D-эффект "переворота" первой и последней видимым карточкам
 *  - сообщает, идёт ли прокрутка, и позицию первого видимого элемента после завершения анимации прокрутки
 */
class CarouselScrollListener(
    val onDraggingChanged: (Boolean) -> Unit,
    val onCenterItemChanged: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Multiplied by a card's width to give its camera distance; a larger distance flattens the
     * perspective of the turn.
     */
    private val cameraDistanceFactor = 20

    private var recyclerWidth = 0

    private var previousScrollState = 0

    /**
     * Применяет 3D-поворот к одной карточке
     * @param offsetNormalized
     * -1...0 — левый сосед, 0 — центр, 0...1 — правый сосед
     */
    private fun applyCardTransform(view: View, offsetNormalized: Float) {
        view.cameraDistance = cameraDistanceFactor * view.width.toFloat()
        // Cards with a negative offset turn around their right edge, all others around their left
        // edge. Example: x = -270 in a 1080 px list gives an offset of -0.25, so the card turns
        // -22.5 degrees about its right edge.
        view.pivotX = if (offsetNormalized < 0) view.width.toFloat() else 0f
        view.pivotY = 0.5f * view.height
        view.rotationY = 90 * offsetNormalized
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        recyclerWidth = recyclerView.measuredWidth

        // Прокрутка остановилась — обновляем поворот первой видимой карточки
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onDraggingChanged(false)

            if (recyclerWidth > 0) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
                val leftItemView = if (firstVisibleIndex != -1) layoutManager.findViewByPosition(firstVisibleIndex) else null

                if (leftItemView != null) {
                    // At rest only the first visible card is refreshed.
                    applyCardTransform(leftItemView, (leftItemView.x / recyclerWidth))
                }
            }
        }

        // Анимация скролла завершена — сообщаем позицию первого видимого элемента
        if (previousScrollState == RecyclerView.SCROLL_STATE_SETTLING && newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lm = recyclerView.layoutManager as LinearLayoutManager
            val centerPos = lm.findFirstVisibleItemPosition()
            if (centerPos != -1) onCenterItemChanged(centerPos)
        }

        previousScrollState = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // Обновляем поворот во время движения
        if (recyclerWidth > 0) {
            val lm = recyclerView.layoutManager as LinearLayoutManager

            val firstVisibleIndex = lm.findFirstVisibleItemPosition()
            val leftItemView = if (firstVisibleIndex != -1) lm.findViewByPosition(firstVisibleIndex) else null

            val lastVisibleIndex = lm.findLastVisibleItemPosition()
            val rightItemView = if (lastVisibleIndex != -1) lm.findViewByPosition(lastVisibleIndex) else null

            if (leftItemView != null) {
                applyCardTransform(leftItemView, (leftItemView.x / recyclerWidth))
            }

            if (rightItemView != null) {
                applyCardTransform(rightItemView, (rightItemView.x / recyclerWidth))
            }
        }

        // True for any horizontal movement, including settling after release; false when dx is 0.
        onDraggingChanged(dx != 0)
    }
}
