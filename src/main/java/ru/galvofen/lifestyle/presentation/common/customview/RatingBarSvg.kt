/*
 * Replaces the rating bar's progress drawable in init with one built by toRatingDrawable, which
 * recurses through wrappers and layers, draws non-bitmap drawables such as vectors into bitmaps
 * and turns each bitmap into a rounded shape whose shader repeats it across the width. Layers with
 * the progress or secondaryProgress id are clipped by rating level, and the first bitmap met is
 * kept so onMeasure can size the bar to numStars tiles.
 */
package ru.galvofen.lifestyle.presentation.common.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable
import ru.galvofen.lifestyle.R.attr as Attrs

/**
 * Кастомная реализация [android.widget.ProgressBar]
 * Позволяет использовать векторный контент в `vector drawable`
 */
class RatingBarSvg(context: Context, attrs: AttributeSet?) :
    AppCompatRatingBar(context, attrs, Attrs.ratingBarStyle) {

    private val cornerRadius = 5.0f
    private var sourceBitmap: Bitmap? = null

    init {
        // The cast holds only when the original drawable is a LayerDrawable, the one branch that
        // returns a new LayerDrawable.
        progressDrawable = toRatingDrawable(progressDrawable, false) as LayerDrawable
    }

    private val drawableShape: Shape
        get() {
            val r = cornerRadius
            val roundedCornerRadius = floatArrayOf(r, r, r, r, r, r, r, r)
            return RoundRectShape(roundedCornerRadius, null, null)
        }

    private fun toRatingDrawable(d: Drawable, isPlugged: Boolean): Drawable {
        if (d is DrawableWrapper) {
            val inner = d.getDrawable()
            if (inner != null) {
                d.setDrawable(toRatingDrawable(inner, isPlugged))
            }
            return d
        } else if (d is LayerDrawable) {
            val N = d.numberOfLayers
            val outDrawables = arrayOfNulls<Drawable>(N)
            for (i in 0 until N) {
                val id = d.getId(i)
                outDrawables[i] =
                    toRatingDrawable(
                        d.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                    )
            }
            // Ids are copied so the rating bar still finds its progress layers by id.
            val newLayerDrawable = LayerDrawable(outDrawables)
            for (i in 0 until N) {
                newLayerDrawable.setId(i, d.getId(i))
            }
            return newLayerDrawable
        } else if (d is BitmapDrawable) {
            val tileBitmap = d.bitmap
            if (sourceBitmap == null) {
                sourceBitmap = tileBitmap
            }
            val shapeDrawable = ShapeDrawable(drawableShape)
            // REPEAT gives one star per tile along the width; CLAMP stretches the edge rows if the
            // bar is taller than the tile.
            val bitmapShader =
                BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shapeDrawable.paint.shader = bitmapShader
            shapeDrawable.paint.colorFilter = d.paint.colorFilter
            return if (isPlugged)
                ClipDrawable(shapeDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
            else
                shapeDrawable
        }
        // Перерисовка векторного контента в Bitmap
        val bitmap =
            createBitmap(d.intrinsicWidth + 2, d.intrinsicHeight)
        val canvas = Canvas(bitmap)
        d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        d.draw(canvas)

        return toRatingDrawable(bitmap.toDrawable(resources), isPlugged)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        sourceBitmap?.let {
            // With 26 px tiles and 5 stars the wanted width is 130 px, which resolveSizeAndState
            // caps under AT_MOST and replaces under EXACTLY.
            val maxw = it.width * numStars
            val minh = View.resolveSizeAndState(maxw, widthMeasureSpec, 0)
            setMeasuredDimension(minh, measuredHeight)
        }
    }
}
