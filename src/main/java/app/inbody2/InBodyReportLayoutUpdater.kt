/*
 * Places axis labels and a marker over a table image from a report's two values once the table has
 * been laid out. The table height is split into quarters. The middle half spans each normal range,
 * and the outer quarters take values below the low bound or above the high bound. Offsets go into
 * the shared ConstraintSet and are applied in one step at the end. The column labels are handed to
 * separate runnables posted to their own views.
 */
package app.inbody2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.inbodydata.InBodyReport
import app.utils.toPx
import kotlin.math.max
import kotlin.math.min
import ru.galvofen.lifestyle.databinding.FragmentInbodyReportBinding
import ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportFragment

class InBodyReportLayoutUpdater(
    private val binding: FragmentInbodyReportBinding,
    private val constraintSet: ConstraintSet,
    private val fragment: InBodyReportFragment,
    private val report: InBodyReport,
    private val constraintLayout: ConstraintLayout
) : Runnable {
    override fun run() {
        // The height is read when run executes, so this runnable must be posted after the table
        // has been measured.
        val h = binding.ivTable.height
        binding.tvX1.post(Column1ConstraintRunnable(constraintSet, binding, h, constraintLayout))
        binding.tvX2.post(Column2ConstraintRunnable(constraintSet, binding, h, constraintLayout))
        // Row labels sit on the quarter lines. For example, h = 400 gives offsets of 100 and 300
        // from the table top, each minus 6.toPx().
        constraintSet.connect(
            binding.tvY1.id,
            ConstraintSet.TOP,
            binding.ivTable.id,
            ConstraintSet.TOP,
            h / 4 - 6.toPx()
        )
        constraintSet.connect(
            binding.tvY2.id,
            ConstraintSet.TOP,
            binding.ivTable.id,
            ConstraintSet.TOP,
            3 * (h / 4) - 6.toPx()
        )
        // Horizontal marker offset: the table is split into quarters, the middle half covers lowA..highA
        val coordinateX = when {
            // Below range, valueA / lowA scales across the first quarter. The result is clamped to
            // at least zero after the 15.toPx() shift.
            report.valueA < report.lowA -> {
                var relative = report.valueA / report.lowA
                relative = min(relative, 1f)
                val base = (h / 4 * relative).toInt() - 15.toPx()
                if (base < 0) {
                    0
                } else {
                    base
                }
            }

            // Above range, highA..46 maps across the last quarter. Values beyond 46 stop at the
            // edge, and the offset is capped at h - 30.toPx().
            report.valueA > report.highA -> {
                var relative =
                    (report.valueA - report.highA).toFloat() / (46 - report.highA)
                relative = min(relative, 1f)
                val base = (h / 4 * relative).toInt() + 3 * (h / 4) - 15.toPx()
                if (base > h - 30.toPx()) {
                    h - 30.toPx()
                } else {
                    base
                }
            }

            else -> {
                // For example, h = 400 with valueA equal to highA gives relative 1, so 200 + 100 =
                // 300, minus 15.toPx().
                val relative = (report.valueA - report.lowA) / (report.highA - report.lowA)
                val base = (h / 2 * min(relative, 1f)).toInt() + h / 4 - 15.toPx()
                base
            }
        }

        // Vertical marker offset, measured from the bottom of the table, the middle half covers lowB..highB
        val coordinateY = when {
            // Y offsets are subtracted from h, so larger values move the marker up. Below range,
            // the result is held between 0 and h - 30.toPx().
            report.valueB < report.lowB -> {
                var relative = report.valueB / report.lowB
                relative = min(relative, 1f)
                val base = h - (h / 4 * max(relative, 0f)).toInt() - 15.toPx()
                val nonNegative = if (base < 0) 0 else base
                if (nonNegative > h - 30.toPx()) {
                    h - 30.toPx()
                } else {
                    nonNegative
                }
            }

            report.valueB > report.highB -> {
                // Above range, highB..35 maps across the top quarter. For example, h = 400 with
                // valueB halfway from highB to 35 gives 400 - (300 + 50) = 50, minus 15.toPx().
                val relative = (report.valueB - report.highB).toFloat() / (35 - report.highB)
                val normalizedRelative = min(relative, 1f)
                val base = h - (3 * (h / 4) + (h / 4 * normalizedRelative).toInt()) - 15.toPx()
                when {
                    base < 0 -> 0
                    else -> base
                }
            }

            else -> {
                val relative = (report.valueB - report.lowB) / (report.highB - report.lowB)
                val base = h - (h / 4 + (h / 2 * min(relative, 1f)).toInt()) - 15.toPx()
                when {
                    base < 0 -> 0
                    else -> base
                }
            }
        }
        // The marker's start and top are tied to the table, so both offsets are measured from the
        // table's top-left corner.
        constraintSet.connect(
            binding.ivTableMarker.id,
            ConstraintSet.START,
            binding.ivTable.id,
            ConstraintSet.START,
            coordinateX
        )
        constraintSet.connect(
            binding.ivTableMarker.id,
            ConstraintSet.TOP,
            binding.ivTable.id,
            ConstraintSet.TOP,
            coordinateY
        )
        // Applies the label rows and the marker together. The column runnables run later on their
        // own views.
        constraintSet.applyTo(constraintLayout)
    }
}
