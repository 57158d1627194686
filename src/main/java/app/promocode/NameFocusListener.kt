/*
 * Validates the name field of the promocode sharing form when it loses focus, and shows the
 * field's end icon only while it is focused and holds text.
 */
package app.promocode

import android.view.View
import app.ui.binding2.PromocodeSharingFormBinding
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment

class NameFocusListener(
    private val fragment: PromocodeSharingFormFragment,
    private val binding: PromocodeSharingFormBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        binding.apply {
            val et = nameEditText
            val til = binding.nameTextInputLayout
            if (!hasFocus) {
                fragment.validateField(
                    editText = et,
                    inputLayout = til
                )
            } else {
                // On focus the field's own text is written back, or an empty string if the text is
                // null.
                et.setText(et.text ?: "")
            }
            // For example, a focused field holding "Ann" shows the icon; losing focus or having
            // empty text hides it.
            val shouldShow = hasFocus && !et.text.isNullOrEmpty()
            til.setEndIconVisible(shouldShow)
        }
    }
}
