/*
 * Reacts to the consent checkbox. Checking it darkens the checkbox tint and lets the fragment
 * recompute the submit state. Unchecking it greys the tint and disables the send button directly.
 * The tint is always applied to docsCheckbox, whichever button fired the callback.
 */
package peldador.ui

import android.widget.CompoundButton
import app.resources14.ColorResources
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment

class ConsentCheckListener(private val fragment: PeldaDorFormFragment, val checkEnabled: Boolean) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked == true) {
            fragment.binding.docsCheckbox.buttonTintList = androidx.core.content.ContextCompat.getColorStateList(
                fragment.requireContext(),
                ColorResources.blackWCL,
            )

            // checkEnabled is fixed at construction and only picks the newClient flag passed to
            // updateSubmitState.
            if (checkEnabled) {
                fragment.updateSubmitState(newClient = true)
            } else {
                fragment.updateSubmitState(newClient = false)
            }
        } else {
            fragment.binding.docsCheckbox.buttonTintList = androidx.core.content.ContextCompat.getColorStateList(
                fragment.requireContext(),
                ColorResources.grey
            )

            // Unchecking disables the button itself rather than going through updateSubmitState.
            fragment.binding.sendButton.isEnabled = false
        }
    }
}
