/*
 * Draws an opaque white layer with a round transparent hole and a rotating dashed ring around it,
 * as a spotlight backdrop. Callers set centerX, centerY, radius and rotationAngle, directly or
 * through the exposed animators, and invalidate so onDraw repaints. Each frame the offscreen
 * bitmap is refilled white and punched at the current circle, and the ring is drawn underneath it.
 */
package ru.galvofen.lifestyle.presentation.common.customview.onboard

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.resources3.Colors

class BackgroundOnboardingToFeatureView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {

    /**
     * Not used here; the hosting view reads it as the zoom length, and reads the two ratios below
     * for its interpolator.
     */
    val duration = 1500L
    val lowerRatio = 0.3
    val upperRatio = 0.65

    var centerX = 0f
    var centerY = 0f
    var radius = 0f
    var rotationAngle = 0f
    lateinit var zoomAnimator: ValueAnimator

    /**
     * One turn every 20 s, so 18 degrees per second; it has no listeners here and is driven from
     * outside.
     */
    val rotationAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        this.duration = 20_000L
        interpolator = LinearInterpolator()
    }

    private val circleCanvas by lazy { Canvas(bitmap) }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, Colors.transparent)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, Colors.grey50) // Color of the dashed stroke
        strokeWidth = 10f // Width of the stroke
        pathEffect = DashPathEffect(floatArrayOf(18f, 18f, 18f, 18f, 18f), 1f)
    }

    /**
     * Created on first use in onDraw with the size the view has at that moment, so it needs a
     * laid-out, nonzero size, and later resizes do not change it.
     */
    private val bitmap by lazy {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            eraseColor(ContextCompat.getColor(context, Colors.white))
        }
    }

    /**
     * Starts without values; callers must set them before running moveAnimator.
     */
    val centerXAnimator: ValueAnimator = ValueAnimator.ofFloat().apply {
        addUpdateListener { animator ->
            centerX = animator.animatedValue as Float
            invalidate()
        }
    }
    val centerYAnimator: ValueAnimator = ValueAnimator.ofFloat().apply {
        addUpdateListener { animator ->
            centerY = animator.animatedValue as Float
            invalidate()
        }
    }

    val moveAnimator = AnimatorSet().apply {
        // The set's duration is applied to both child animators.
        duration = 1_000L
        playTogether(centerXAnimator, centerYAnimator)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Refilling white each frame erases the hole from the previous position or radius before
        // the new one is cleared.
        circleCanvas.drawColor(ContextCompat.getColor(context, Colors.white))
        circleCanvas.drawCircle(centerX, centerY, radius, clearPaint)

        canvas.save()
        canvas.rotate(rotationAngle, centerX, centerY)
        // The 10 px stroke is centred on the radius, but the bitmap drawn next covers everything
        // outside the hole, so only roughly the inner half of the ring stays visible.
        canvas.drawCircle(centerX, centerY, radius, strokePaint)
        canvas.restore()
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }
}
