/*
 * Reacts to toggling of the documents checkbox on the promocode sharing form. Checking it gives
 * the box a dark tint and passes the enableTint flag from construction to the fragment's
 * updateSubmitState. Unchecking gives the box a grey tint and turns the send button off.
 */
package app.promocode

import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.ui.binding2.PromocodeSharingFormBinding
import app.resources14.ColorResources
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment

class BirthdayCheckedListener(
    private val fragment: PromocodeSharingFormFragment,
    private val enableTint: Boolean
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            fragment.binding.docsCheckbox.buttonTintList =
                ContextCompat.getColorStateList(fragment.requireContext(), ColorResources.blackWCL)
            // The if/else only forwards enableTint, so updateSubmitState always receives that
            // flag.
            if (enableTint) {
                fragment.updateSubmitState(true)
            } else {
                fragment.updateSubmitState(false)
            }
        } else {
            fragment.binding.docsCheckbox.buttonTintList =
                ContextCompat.getColorStateList(fragment.requireContext(), ColorResources.grey)
            // Unchecking sets the button directly instead of going through updateSubmitState.
            fragment.binding.sendButton.isEnabled = false
        }
    }
}
