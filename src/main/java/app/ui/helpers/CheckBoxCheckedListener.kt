/*
 * Reacts to a checked-state change by copying the new state onto the container's own checkbox and
 * passing it to the container's optional listener. It then sets the checkbox tint to a black
 * color-state list when checked or a grey one when not.
 */
package app.ui.helpers

import android.content.Context
import android.widget.CompoundButton
import app.binding5.CheckboxContainerBinding
import androidx.core.content.ContextCompat as AndroidCompat
import app.resources16.ColorResources
import ru.galvofen.lifestyle.ui.view.CheckBoxContainer

class CheckBoxCheckedListener(
    private val checkBoxContainer: CheckBoxContainer,
    private val binding: CheckboxContainerBinding,
    private val context: Context
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        with(checkBoxContainer) {
            binding.checkbox.isChecked = isChecked
            // A null listener skips only this callback; the tint below is still updated.
            listener?.onCheckedChanged(isChecked)
        }
        with(binding) {
            if (isChecked) {
                checkbox.buttonTintList = AndroidCompat.getColorStateList(
                    context,
                    ColorResources.blackWCL
                )
            } else {
                checkbox.buttonTintList = AndroidCompat.getColorStateList(
                    context,
                    ColorResources.grey
                )
            }
        }
    }
}
