/*
 * Tints the documents checkbox on the promocode sharing form dark when it is checked and grey when
 * it is not. Unlike BirthdayCheckedListener, it never touches the submit state or the send button.
 */
package app.promocode

import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.ui.binding2.PromocodeSharingFormBinding
import app.resources14.ColorResources
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment

class TintCheckedListener(
    private val fragment: PromocodeSharingFormFragment
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Binding and context are read from the fragment on each call, and requireContext throws if
     * the fragment is not attached at that moment.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            fragment.binding.docsCheckbox.buttonTintList =
                ContextCompat.getColorStateList(fragment.requireContext(), ColorResources.blackWCL)
        } else {
            fragment.binding.docsCheckbox.buttonTintList =
                ContextCompat.getColorStateList(fragment.requireContext(), ColorResources.grey)
        }
    }
}
