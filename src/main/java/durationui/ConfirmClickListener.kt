package durationui

import android.view.View
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.DurationPickerBottomSheet

/** The confirm button of the duration picker sheet (kind 0): confirms the selection. */
class ConfirmClickListener(private val sheet: DurationPickerBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> sheet.viewModel.onConfirm()
        }
    }
}
