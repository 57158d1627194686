package durationui

import android.widget.NumberPicker
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.DurationPickerBottomSheet

/** The hours picker's listener: the picked value becomes the selected hours. */
class HoursChangeListener(private val sheet: DurationPickerBottomSheet) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        sheet.viewModel.onHoursChanged(newVal)
    }
}
