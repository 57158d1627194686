package app.recycler

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import kotlin.math.abs

/**
 * Колбек свайпа элемента списка.
 *
 * @param onSwiped Вызывается, когда свайп завершён.
 * @param onActiveChanged Вызывается при отрисовке с признаком того,
 *                        активен ли свайп
 */
class SwipeDismissCallback(
    val onSwiped: () -> Unit,
    val onActiveChanged: (Boolean) -> Unit
) : ItemTouchHelper.Callback() {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onSwiped()
    }

    // Items are swiped up or down, never dragged.
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, ItemTouchHelper.UP or ItemTouchHelper.DOWN)

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only the magnitude counts, so upward and downward drags fade alike. With bottom 1000 and
        // dY of 200 or -200, alpha is 800 / 1200 ≈ 0.67. A dY of zero restores full opacity.
        val limitedDy = abs(dY)

        // Прозрачность списка уменьшается с ростом вертикального смещения
        recyclerView.alpha = if (limitedDy == 0f) 1f else (recyclerView.bottom - limitedDy) / (recyclerView.bottom + limitedDy)

        // Reported on every draw call, not only on change, so the callback can receive the same
        // value repeatedly.
        onActiveChanged(isCurrentlyActive)

        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }
}
