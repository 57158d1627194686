/*
 * Draws one InBody measurement as a scale of three segments (deficit, normal and excess), with
 * labels for the value, the unit and the four limits. setData picks the segment by comparing
 * currentPoint with normalMin and normalMax, colors that segment, greys the other two and writes a
 * result label that gives the gap to the nearest normal bound. It also works out how far the value
 * reaches into that segment. The constraint change that lays zeroScale over the active segment is
 * posted to run later, using a ConstraintSet cloned when setData is called.
 */
package ru.galvofen.lifestyle.presentation.useractivity.inbody.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import ru.galvofen.lifestyle.presentation.useractivity.inbody.model.ScaleData
import app.resources3.Colors
import app.resources3.DrawableIds
import ru.galvofen.lifestyle.databinding.ViewInbodyScaleBinding
import format.stripTrailingZero

class InBodyScaleView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_STYLE) {

    private val binding = ViewInbodyScaleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Every branch rewrites the arrow, the result text and its color, both normal-bound label
     * colors, all three backgrounds and all three alphas, so a repeated call does not keep those
     * from the previous data.
     */
    fun setData(inBodyParams: ScaleData) {

        val cs = ConstraintSet()
        // The clone happens now, before the post, so the posted block edits a copy of the
        // constraints as they stood when setData was called.
        cs.clone(this)

        binding.tvScaleTitle.text = inBodyParams.title
        binding.tvScaleValue.text = inBodyParams.currentPoint.toString().stripTrailingZero() + " ${inBodyParams.measure}"
        binding.tvScaleType.text = inBodyParams.measure
        binding.tvMinLimit.text = inBodyParams.min.toString().stripTrailingZero()
        binding.tvBottomLimit.text = inBodyParams.normalMin.toString().stripTrailingZero()
        binding.tvTopLimit.text = inBodyParams.normalMax.toString().stripTrailingZero()
        binding.tvMaxLimit.text = inBodyParams.max.toString().stripTrailingZero()

        val scaleBackground = inBodyParams.outOfNormalColor
        val scaleResultColor = inBodyParams.outOfNormalTextColor

        val value = inBodyParams.currentPoint
        val bottomLimit = inBodyParams.normalMin
        val topLimit = inBodyParams.normalMax
        val minLimit = inBodyParams.min
        val maxLimit = inBodyParams.max

        // A value equal to normalMin or normalMax falls through to the else branch and counts as
        // normal. For example, with a normal range of 20 to 30, both 20 and 30 show the normal
        // segment.
        when {
            value < bottomLimit -> {
                binding.tvScaleValue.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableIds.inbody_arrow_down,
                    0,
                    0,
                    0
                )
                // The gap is formatted with two decimals in the default locale, and replacing
                // commas turns a form like 1,25 into 1.25 before stripTrailingZero. For example,
                // normalMin 18.5 and value 17.25 give a gap of 1.25.
                binding.tvScaleResult.text = "дефицит ${
                    String.format("%.2f", bottomLimit - value).replace(",", ".")
                        .stripTrailingZero()
                }"

                binding.tvScaleResult.setTextColor(
                    ContextCompat.getColor(
                        context,
                        scaleResultColor
                    )
                )

                // Outside the normal range both normal-bound labels are grey, and only the else
                // branch colors them with normalTextColor.
                binding.tvBottomLimit.setTextColor(ContextCompat.getColor(context, Colors.greyDescription))
                binding.tvTopLimit.setTextColor(ContextCompat.getColor(context, Colors.greyDescription))
                // Only the active segment gets outOfNormalColor as its background resource, and
                // the other two get the grey cornered drawable.
                binding.deficitScale.setBackgroundResource(scaleBackground)
                binding.normalScale.setBackgroundResource(DrawableIds.bg_cornered_2_grey)
                binding.excessScale.setBackgroundResource(DrawableIds.bg_cornered_2_grey)

                // Filled share of the active segment, capped at the full segment
                var percent = (value - minLimit) / (bottomLimit - minLimit)
                // For example, min 10, normalMin 20 and value 15 give (15 - 10) / (20 - 10) = 0.5.
                // Only shares above 1 are changed.
                if (percent > 1) {
                    percent = 1f
                }

                // The posted block runs later from the view's message queue. It pins zeroScale to
                // all four edges of the deficit segment and sets that segment's dimension ratio to
                // the share's text, such as "0.5".
                binding.deficitScale.post {
                    cs.connect(binding.zeroScale.id, ConstraintSet.BOTTOM, binding.deficitScale.id, ConstraintSet.BOTTOM, 0)
                    cs.connect(binding.zeroScale.id, ConstraintSet.TOP, binding.deficitScale.id, ConstraintSet.TOP, 0)
                    cs.connect(binding.zeroScale.id, ConstraintSet.START, binding.deficitScale.id, ConstraintSet.START, 0)
                    cs.connect(binding.zeroScale.id, ConstraintSet.END, binding.deficitScale.id, ConstraintSet.END, 0)
                    cs.setDimensionRatio(binding.deficitScale.id, percent.toString())
                    cs.applyTo(this)
                    // Each branch sets the active segment's alpha back to 1, since an earlier
                    // setData call may have dimmed it.
                    binding.deficitScale.alpha = 1f
                    binding.excessScale.alpha = 0.36f
                    binding.normalScale.alpha = 0.36f
                }
            }

            value > topLimit -> {
                binding.tvScaleValue.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableIds.inbody_arrow_up,
                    0,
                    0,
                    0
                )
                // For example, normalMax 30 and value 31.5 give "1.50" from %.2f, which is then
                // passed through stripTrailingZero.
                binding.tvScaleResult.text = "избыток ${
                    String.format(
                        "%.2f",
                        value - topLimit
                    ).replace(",", ".").stripTrailingZero()
                }"

                binding.tvScaleResult.setTextColor(
                    ContextCompat.getColor(
                        context,
                        scaleResultColor
                    )
                )

                binding.tvBottomLimit.setTextColor(ContextCompat.getColor(context, Colors.greyDescription))
                binding.tvTopLimit.setTextColor(ContextCompat.getColor(context, Colors.greyDescription))
                binding.deficitScale.setBackgroundResource(DrawableIds.bg_cornered_2_grey)
                binding.normalScale.setBackgroundResource(DrawableIds.bg_cornered_2_grey)
                binding.excessScale.setBackgroundResource(scaleBackground)

                // This is the share of the excess segment from normalMax to max. For example,
                // normalMax 30, max 50 and value 60 give 30 / 20 = 1.5, which is capped to 1.
                var percent = (value - topLimit) / (maxLimit - topLimit)
                if (percent > 1) {
                    percent = 1f
                }

                binding.excessScale.post {
                    cs.connect(binding.zeroScale.id, ConstraintSet.BOTTOM, binding.excessScale.id, ConstraintSet.BOTTOM, 0)
                    cs.connect(binding.zeroScale.id, ConstraintSet.TOP, binding.excessScale.id, ConstraintSet.TOP, 0)
                    cs.connect(binding.zeroScale.id, ConstraintSet.START, binding.excessScale.id, ConstraintSet.START, 0)
                    cs.connect(binding.zeroScale.id, ConstraintSet.END, binding.excessScale.id, ConstraintSet.END, 0)
                    cs.setDimensionRatio(binding.excessScale.id, percent.toString())
                    cs.applyTo(this)
                    binding.excessScale.alpha = 1f
                    binding.deficitScale.alpha = 0.36f
                    binding.normalScale.alpha = 0.36f
                }
            }

            else -> {
                // Passing zero for every side removes any arrow drawable that an earlier
                // out-of-range call set.
                binding.tvScaleValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvScaleResult.text = "норма"

                // normalTextColor colors the result and both normal-bound labels, while the normal
                // segment's background uses normalColor.
                val normalColor = inBodyParams.normalTextColor

                binding.tvScaleResult.setTextColor(
                    ContextCompat.getColor(
                        context,
                        normalColor
                    )
                )

                binding.tvBottomLimit.setTextColor(ContextCompat.getColor(context, normalColor))
                binding.tvTopLimit.setTextColor(ContextCompat.getColor(context, normalColor))
                binding.deficitScale.setBackgroundResource(DrawableIds.bg_cornered_2_grey)
                binding.normalScale.setBackgroundResource(inBodyParams.normalColor)
                binding.excessScale.setBackgroundResource(DrawableIds.bg_cornered_2_grey)

                // For example, normalMin 20, normalMax 30 and value 25 give 5 / 10 = 0.5, and a
                // value equal to normalMax gives exactly 1.
                var percent = (value - bottomLimit)/(topLimit - bottomLimit)
                if (percent > 1) {
                    percent = 1f
                }

                binding.normalScale.post {
                    cs.connect(binding.zeroScale.id, ConstraintSet.BOTTOM, binding.normalScale.id, ConstraintSet.BOTTOM, 0)
                    cs.connect(binding.zeroScale.id, ConstraintSet.TOP, binding.normalScale.id, ConstraintSet.TOP, 0)
                    cs.connect(binding.zeroScale.id, ConstraintSet.START, binding.normalScale.id, ConstraintSet.START, 0)
                    cs.connect(binding.zeroScale.id, ConstraintSet.END, binding.normalScale.id, ConstraintSet.END, 0)
                    cs.setDimensionRatio(binding.normalScale.id, percent.toString())
                    cs.applyTo(this)
                    binding.normalScale.alpha = 1f
                    binding.deficitScale.alpha = 0.36f
                    binding.excessScale.alpha = 0.36f
                }

            }
        }
    }

    private companion object {
        const val DEFAULT_STYLE = 0
    }
}
