package ru.galvofen.lifestyle.presentation.useractivity.customview

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.schedule.model.UserActivityCircleComparator
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityCircleUi
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The activity ball: draws each activity circle, lowest zIndex first. A circle's centre lies
 * position (a share of the ball's radius) away from the middle at angleDegrees; its radius is
 * sizePercents of the ball's radius; blur softens its edge; a circle without a colour is grey.
 */
class BallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var circles: List<UserActivityCircleUi> = emptyList()
        set(value) {
            field = value.sortedWith(UserActivityCircleComparator())
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width, height) / 2f
        if (radius <= 0f) return
        val centerX = width / 2f
        val centerY = height / 2f
        for (circle in circles) {
            val angle = Math.toRadians(circle.angleDegrees.toDouble())
            val distance = circle.position * radius
            paint.color = circle.color ?: Color.LTGRAY
            paint.maskFilter = if (circle.blur > 0) BlurMaskFilter(circle.blur.toFloat(), BlurMaskFilter.Blur.NORMAL) else null
            canvas.drawCircle(
                centerX + (distance * cos(angle)).toFloat(),
                centerY + (distance * sin(angle)).toFloat(),
                radius * circle.sizePercents / 100f,
                paint,
            )
        }
    }
}
