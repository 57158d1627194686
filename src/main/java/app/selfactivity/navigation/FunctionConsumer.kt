/*
 * Wraps a plain Kotlin callback as a date picker positive-button listener and passes the selection
 * through unchanged.
 */
package app.selfactivity.navigation

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class FunctionConsumer(
    private val callback: Function1<Any?, Unit>
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        callback.invoke(selection)
    }
}
