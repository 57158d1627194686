/*
 * Watches the name text field of one of two forms. On each change it clears the field's error and
 * restores its default background; after the change it asks the host fragment to refresh its
 * submit state. A kind of 0 selects the promocode sharing form, and any other value selects the
 * PeldaDor form. holder and host are cast to that form's binding and fragment on every callback,
 * so any other types throw ClassCastException.
 */
package app.promocode

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.Fragment
import app.ui.binding2.MembershipPeldaDorFormBinding
import app.ui.binding2.PromocodeSharingFormBinding
import app.resources14.DrawableIds
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment

class NameInputWatcher(
    private val holder: ViewBinding,
    private val host: Fragment,
    private val kind: Int
) : TextWatcher {
    /**
     * Nothing happens before a change, for either kind.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                (holder as PromocodeSharingFormBinding).nameTextInputLayout.error = null
                // The cast on the line above smart-casts holder, so no second cast is needed here.
                holder.nameTextInputLayout.isErrorEnabled = false
                // Resetting the background together with the error restores the field's normal
                // look as soon as its text is edited.
                holder.nameEditText.background = AppCompatResources.getDrawable(
                    (host as PromocodeSharingFormFragment).requireContext(),
                    DrawableIds.text_input_edit_text_shape_background
                )
            }

            else -> {
                (holder as MembershipPeldaDorFormBinding).nameTextInputLayout.error =
                    null
                holder.nameTextInputLayout.isErrorEnabled = false
                holder.nameEditText.background = AppCompatResources.getDrawable(
                    (host as PeldaDorFormFragment).requireContext(),
                    DrawableIds.text_input_edit_text_shape_background
                )
            }
        }
    }

    /**
     * Passes true in both branches, whatever the text; updateSubmitState decides what that means.
     */
    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                (host as PromocodeSharingFormFragment).updateSubmitState(true)
            }

            else -> {
                (host as PeldaDorFormFragment).updateSubmitState(true)
            }
        }
    }
}
