/*
 * Sets the consent checkbox tint from the checked state: dark when checked, grey when not. Unlike
 * ConsentCheckListener, it never touches the submit state or the send button. It always tints
 * docsCheckbox, whichever button reports the change.
 */
package peldador.ui

import android.widget.CompoundButton
import app.resources14.ColorResources
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment

class TintCheckListener(
    private val fragment: PeldaDorFormFragment,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked == true) {
            fragment.binding.docsCheckbox.buttonTintList = androidx.core.content.ContextCompat.getColorStateList(fragment.requireContext(), ColorResources.blackWCL)
        } else {
            fragment.binding.docsCheckbox.buttonTintList = androidx.core.content.ContextCompat.getColorStateList(fragment.requireContext(), ColorResources.grey)
        }
    }
}
