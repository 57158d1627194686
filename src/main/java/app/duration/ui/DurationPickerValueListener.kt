/*
 * Copies each new NumberPicker value into the value field of the view model's state;
 * ActionClickListener publishes the latest one on confirm.
 */
package app.duration.ui

import android.widget.NumberPicker
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.DurationPickerBottomSheet

class DurationPickerValueListener(
    private val bottomSheet: DurationPickerBottomSheet
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(
        picker: NumberPicker?,
        oldVal: Int,
        newVal: Int
    ) {
        bottomSheet.viewModel.value.updateState { copy(value = newVal) }
    }
}
