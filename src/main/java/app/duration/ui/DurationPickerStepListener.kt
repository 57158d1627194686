/*
 * Copies each new NumberPicker value into the step field of the bottom sheet view model's state,
 * where ActionClickListener reads it on confirm.
 */
package app.duration.ui

import android.widget.NumberPicker
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.DurationPickerBottomSheet

class DurationPickerStepListener(
    private val bottomSheet: DurationPickerBottomSheet
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(
        picker: NumberPicker?,
        oldVal: Int,
        newVal: Int
    ) {
        bottomSheet.viewModel.value.updateState { copy(step = newVal) }
    }
}
