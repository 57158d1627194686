package app.mapping2

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

/**
 * For any cycles and overshoot the result is 0 at t = 0 and 1 at t = 1, because the amplitude
 * factor is 1 at the start and 0 at the end.
 */
class ElasticInterpolator(val cycles: Double, val overshoot: Double) : Interpolator {
    override fun getInterpolation(t: Float): Float {
        val x = t.toDouble()
        // Damped cosine: the amplitude factor falls from 1 at t = 0 to 0 at t = 1
        return ((1 - ((1 - x) * 2 * x * overshoot + x)) * -abs(cos(10 * t * cycles / PI)) + 1).toFloat()
    }
}
