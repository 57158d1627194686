package app.recycler

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.v_2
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
) : v_2.d_2() {

    init {
        a = -1
    }

    override fun g(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) {
    }

    override fun h(viewHolder: RecyclerView.ViewHolder) {
        onSwiped()
    }

    override fun d(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    }

    override fun f(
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

        super.f(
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
