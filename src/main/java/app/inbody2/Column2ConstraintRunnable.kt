/*
 * Sets a start margin for tvX2 relative to ivTable in the given ConstraintSet and applies it to
 * the layout when the Runnable runs.
 */
package app.inbody2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.galvofen.lifestyle.databinding.FragmentInbodyReportBinding

class Column2ConstraintRunnable(
    private val constraintSet: ConstraintSet,
    private val binding: FragmentInbodyReportBinding,
    private val width: Int,
    private val constraintLayout: ConstraintLayout
) : Runnable {

    /**
     * Division comes first, so width 402 gives 100*3 = 300, not 301. With width 400 and a 40-pixel
     * tvX2, the margin is 300 − 20 = 280.
     */
    override fun run() {
        // Centers the label over the third quarter of the table
        constraintSet.connect(
            binding.tvX2.id, ConstraintSet.START,
            binding.ivTable.id, ConstraintSet.START, width / 4 * 3 - binding.tvX2.width / 2
        )
        constraintSet.applyTo(constraintLayout)
    }

}
