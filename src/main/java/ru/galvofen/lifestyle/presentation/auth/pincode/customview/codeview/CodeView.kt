/*
 * Shows a row of codeLength dot images that reflect how many characters of code are entered, and
 * switches every dot to the error drawable while showError is true. Assigning code, showError or
 * configuration calls rebuild, which removes all child views and creates them again. The drawable,
 * size and spacing fields are only read by rebuild, so assigning them directly has no visible
 * effect until the next rebuild.
 */
package ru.galvofen.lifestyle.presentation.auth.pincode.customview.codeview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.codeview.CodeViewConfiguration

class CodeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    var emptyDrawable: Drawable? = null
    var filledDrawable: Drawable? = null
    var errorDrawable: Drawable? = null

    /**
     * Pixel value used as both width and height of each dot's layout params.
     */
    var dotSize = 16

    /**
     * Number of dots drawn, 2 by default; configuration overrides it only when indicatorsCount is
     * above 1.
     */
    var codeLength = 2

    /**
     * Left margin in pixels placed before every dot except the first.
     */
    var dotSpacing = 16

    var showError = false
        set(value) {
            field = value
            rebuild()
        }

    var code: String? = null
        set(value) {
            // A null code is ignored, keeping the previous value and skipping the rebuild, so an
            // empty string is what clears all dots.
            value ?: return

            field = value
            rebuild()
        }

    var configuration: CodeViewConfiguration? = null
        set(value) {
            field = value
            value?.let {
                emptyDrawable = it.emptyDrawable
                filledDrawable = it.filledDrawable
                errorDrawable = it.errorDrawable

                // A null drawableSize keeps the current dotSize.
                dotSize = it.drawableSize ?: dotSize

                // For example, indicatorsCount 4 gives four dots, while 0 or 1 leaves codeLength
                // as it was.
                if (it.indicatorsCount > 1) codeLength = it.indicatorsCount

                dotSpacing = it.distance
            }
            // Runs even when the new configuration is null, redrawing with the current fields.
            rebuild()
        }

    init {
        rebuild()
    }

    fun rebuild() {
        removeAllViews()

        val constraintSet = ConstraintSet()
        val views = mutableListOf<ImageView>()
        val weights = mutableListOf<Float>()

        // Drawable choice per index: with code "12" and codeLength 4, dots 0 and 1 get
        // filledDrawable and dots 2 and 3 get emptyDrawable, unless showError puts errorDrawable
        // on all four.
        repeat(codeLength) { i ->
            val drawable = if (showError) {
                errorDrawable
            } else if ((code?.length ?: 0) > i) {
                filledDrawable
            } else {
                emptyDrawable
            }

            val view = ImageView(context)
            view.id = View.generateViewId()
            view.layoutParams = RelativeLayout.LayoutParams(dotSize, dotSize)
            view.setImageDrawable(drawable)

            addView(view)
            // Cloning after addView captures the new child, so the constraints below can refer to
            // its id; applyTo at the end of the pass writes them back before the next dot is
            // added.
            constraintSet.clone(this)
            views.add(view)
            weights.add(1f)

            if (i != 0) {
                constraintSet.setMargin(views[i].id, ConstraintSet.LEFT, dotSpacing)
            }

            constraintSet.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.applyTo(this)
        }

        // Chain all dots horizontally between the parent's edges
        val viewIds = views.map { it.id }
        // A packed chain with equal weights keeps the dots grouped together between the parent's
        // left and right edges.
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            viewIds.toIntArray(),
            weights.toFloatArray(),
            ConstraintSet.CHAIN_PACKED
        )
        // The first dot gets no left margin, so spacing appears only between dots.
        viewIds.drop(1).forEach { constraintSet.setMargin(it, ConstraintSet.LEFT, dotSpacing) }
        constraintSet.applyTo(this)

        invalidate()
        requestLayout()
    }
}
