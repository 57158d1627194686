/*
 * Draws a pinned header over a RecyclerView after its children are drawn. For the first visible
 * child's adapter position, the delegate binds a single reused header view. The view is measured
 * to that child's width and its own natural height, laid out at the top, then drawn. When the
 * second child has the same view id as the header root and reaches into it, the header moves up so
 * the incoming one pushes it out.
 */
package app.ui.loadstate

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class StickyHeaderDecoration<T : ViewBinding>(private val delegate: HeaderBinder<T>) :
    RecyclerView.ItemDecoration() {
    /**
     * Created on the first draw and reused for every later frame; the delegate's binding is cast
     * to T without a check.
     */
    @Suppress("UNCHECKED_CAST")
    private val headerView = lazy { delegate.getBinding() as T }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val firstVisibleViewHolder = parent.getChildAt(0)
        val secondVisibleViewHolder = parent.getChildAt(1)

        val firstVisibleViewHolderPosition =
            parent.getChildAdapterPosition(firstVisibleViewHolder)
        // Nothing is drawn while the top child has no adapter position.
        if (firstVisibleViewHolderPosition == RecyclerView.NO_POSITION) return

        delegate.bindHeader(
            position = firstVisibleViewHolderPosition,
            binding = headerView.value
        )

        headerView.value.root.run {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                firstVisibleViewHolder.width,
                View.MeasureSpec.EXACTLY
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            measure(widthSpec, heightSpec)
            layout(
                firstVisibleViewHolder.left, 0,
                firstVisibleViewHolder.right, this.measuredHeight
            )
        }

        // save and restore stop the translation from affecting later drawing on this canvas.
        canvas.save()

        var topOffset = 0F
        if (secondVisibleViewHolder != null && secondVisibleViewHolder.id == headerView.value.root.id) {
            headerView.value.root.run {
                // Example: a header height of 48 and a next-header top of 30 give an offset of
                // -18, so the drawn header ends at 30, just touching the incoming header.
                if (secondVisibleViewHolder.top <= this.measuredHeight) {
                    topOffset = (this.measuredHeight - secondVisibleViewHolder.top).toFloat()
                    topOffset *= -1
                }
            }
        }

        canvas.translate(0F, topOffset)
        headerView.value.root.draw(canvas)
        canvas.restore()
    }
}
