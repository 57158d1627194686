/*
 * Keeps the inner edit text's background in step with the error and enabled states. setError picks
 * the error drawable or the plain shape, and setEnabled installs the shape or removes the
 * background. A disabled field keeps no background even after its error is cleared.
 */
package ru.galvofen.lifestyle.presentation.common.customview.input

import app.resources3.DrawableIds as Drawables
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.textfield.TextInputLayout

class AppTextInputLayout(
    context: Context,
    attributeSet: AttributeSet?
) : TextInputLayout(context, attributeSet, 0) {

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        // Switches the field to the error background while an error is shown
        if (InputSettings.showErrorBackground && errorText.isNullOrEmpty().not()) {
            editText?.background = AppCompatResources.getDrawable(context, Drawables.text_input_edit_text_error_background)
        } else {
            // Skipped when disabled, so the null background set by setEnabled(false) stays.
            if (isEnabled) {
                editText?.background = AppCompatResources.getDrawable(context, Drawables.text_input_edit_text_shape_background)
            }
        }
        // Once the error is null, error mode is switched off as well.
        if (error == null) {
            isErrorEnabled = false
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText?.background = if (enabled) {
            AppCompatResources.getDrawable(context, Drawables.text_input_edit_text_shape_background)
        } else {
            null
        }
    }
}
