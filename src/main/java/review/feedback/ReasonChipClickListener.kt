/*
 * Keeps a reason chip's checked state in step with the sheet's set of selected texts and with the
 * matching entry in the reason list.
 */
package review.feedback

import android.view.View
import com.google.android.material.chip.Chip
import ru.galvofen.lifestyle.presentation.review.FeedbackReviewBottomSheet
import ru.galvofen.lifestyle.ui.view.ChipData

internal class ReasonChipClickListener(
    private val view: View,
    private val sheet: FeedbackReviewBottomSheet,
    private val chip: Chip,
    private val reasonList: List<ChipData>,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The local chip is the clicked view, but the selected set is keyed by the text of the
        // constructor's chip, and reasonList[index] must be in range.
        val chip = view as Chip
        chip.isChecked = chip.isChecked
        val checked = chip.isChecked
        if (checked) {
            sheet.selectedChips.add(this.chip.text.toString())
        } else {
            sheet.selectedChips.remove(this.chip.text.toString())
        }
        when (val item = reasonList[index]) {
            is ChipData.StringData -> {
                item.selected = checked
            }

            is ChipData.ResIdData -> {
                item.selected = checked
            }
        }
    }
}
