/*
 * Translates a NumberPicker position into the options entry at that index and passes that entry to
 * onSelect.
 */
package app.injection.distance

import android.widget.NumberPicker

class SybeVoValueListener(
    val onSelect: (Int) -> Unit,
    val options: Array<Int>
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        onSelect(options[newVal])
    }
}
