/*
 * Shows a full-screen bottom sheet that cannot be cancelled and confirms a successful card or
 * promo code share. onCreateView inflates the card layout. onViewCreated then expands the sheet,
 * reads the share arguments from the fragment bundle, and fills in the receiver name, phone and
 * title. The button forwards each click to whatever listener the host has set.
 */
package app.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.resources14.StringResources
import app.resources14.StyleIds
import app.shared.binding.PaymentScreenArgs
import app.ui.binding2.SuccessShareCardBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.successpopup.model.ShareType
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.successpopup.model.SuccessShareArgs

class SuccessShareDialog : InjectableBottomSheetFragment() {

    interface OnSuccessActionListener {
        fun onActionClick()
    }

    private lateinit var binding: SuccessShareCardBinding

    /**
     * Set by the host; while it is null, tapping the button does nothing.
     */
    var listener: OnSuccessActionListener? = null

    override fun getTheme(): Int = StyleIds.PopUpDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SuccessShareCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // need to do this to make bottom sheet fullscreen
        val parent = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val lp = parent.layoutParams
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        val beh = BottomSheetBehavior.from(parent)
        // A peek height equal to the screen height, together with the expanded state, keeps the
        // sheet from resting half open.
        beh.peekHeight = resources.displayMetrics.heightPixels
        beh.state = BottomSheetBehavior.STATE_EXPANDED
        // With this set, back presses and outside taps no longer close the sheet.
        setCancelable(false)
        // Missing arguments, or a payload of another type, give null, which leaves the name and
        // phone empty.
        val args: SuccessShareArgs? = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PaymentScreenArgs.getSuccessShareData(bundle) as? SuccessShareArgs
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("SuccessShareData") as? SuccessShareArgs
            }
        }
        binding.receiverName.text = args?.receiverName
        binding.receiverPhone.text = args?.phone
        val name = when (args?.type) {
            ShareType.CARD -> getString(StringResources.success_card_title)
            ShareType.PROMO_CODE -> getString(StringResources.promocode_sharing_form_success_title)
            // Without arguments the title is an empty string.
            null -> ""
        }
        binding.cardName.text = name
        binding.successShareButton.setOnClickListener {
            listener?.onActionClick()
        }
    }

}
