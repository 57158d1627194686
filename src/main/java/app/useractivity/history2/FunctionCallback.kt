/*
 * Turns a Kotlin function into a Material date picker positive-button listener and hands the
 * picked selection to it unchanged.
 */
package app.useractivity.history2

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class FunctionCallback(val function: (Any?) -> Unit) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(o: Any?) {
        function.invoke(o)
    }
}
