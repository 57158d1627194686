/*
 * Sets a start margin for tvX1 relative to ivTable in the given ConstraintSet and applies it to
 * the layout when the Runnable runs.
 */
package app.inbody2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.galvofen.lifestyle.databinding.FragmentInbodyReportBinding

class Column1ConstraintRunnable(
    private val constraintSet: ConstraintSet,
    private val binding: FragmentInbodyReportBinding,
    private val width: Int,
    private val constraintLayout: ConstraintLayout
) : Runnable {

    /**
     * With width 400 and a 40-pixel tvX1, the margin is 400/4 − 20 = 80. A label not yet measured
     * has width 0, so its start edge, not its centre, would land on the quarter mark.
     */
    override fun run() {
        // Centers the label over the first quarter of the table
        constraintSet.connect(
            binding.tvX1.id, ConstraintSet.START,
            binding.ivTable.id, ConstraintSet.START, width / 4 - binding.tvX1.width / 2
        )
        constraintSet.applyTo(constraintLayout)
    }

}
