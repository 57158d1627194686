/*
 * Keeps the phone screen's next button and the tint of the documents checkbox in step with the
 * checkbox's checked state.
 */
package app.hilt.phoneauth

import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.resources3.Colors
import ru.galvofen.lifestyle.databinding.FragmentPhoneBinding
import ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment

class DocsCheckedChangeListener(
    private val binding: FragmentPhoneBinding,
    private val fragment: PhoneFragment,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // Checking the box enables the button only if the fragment reports a valid phone.
            // Unchecking always disables it, whatever the phone.
            binding.nextButton.isEnabled = fragment.phoneValid
            // requireContext throws if the fragment is not attached, so this listener must only
            // fire while it is attached.
            binding.docsCheckbox.buttonTintList = ContextCompat.getColorStateList(fragment.requireContext(), Colors.blackWCL)
        } else {
            binding.nextButton.isEnabled = false
            binding.docsCheckbox.buttonTintList = ContextCompat.getColorStateList(fragment.requireContext(), Colors.grey)
        }
    }
}
