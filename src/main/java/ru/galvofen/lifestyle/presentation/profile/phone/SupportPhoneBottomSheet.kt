/*
 * Shows a bottom sheet offering the support phone number from the navigation arguments. The phone
 * button opens the dialer prefilled with that number and then closes the sheet, while the cancel
 * button only closes it. The base class gets its view from inflateBinding, its tag from
 * getDialogTag and its analytics from the injected sender.
 */
package ru.galvofen.lifestyle.presentation.profile.phone

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsSender
import app.hilt.supportphone.HiltSupportPhoneBottomSheet
import app.hilt.supportphone.SupportPhoneBottomSheetArgs
import app.resources9.StringResources
import app.ui.extensions.setDebouncedClickListener
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.BottomSheetSupportPhoneBinding

class SupportPhoneBottomSheet : HiltSupportPhoneBottomSheet<BottomSheetSupportPhoneBinding>() {

    private val dialogTagName = "SupportPhoneBottomSheet"

    override fun getDialogTag(): String = dialogTagName

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    /**
     * Reading this before injection fails, because the backing field is lateinit.
     */
    override val analytics: AnalyticsSender
        get() = analyticsSender

    private val args by navArgs<SupportPhoneBottomSheetArgs>()

    /**
     * The parent is not attached here, because the dialog adds the inflated view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetSupportPhoneBinding = BottomSheetSupportPhoneBinding.inflate(
        inflater,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The number is substituted into the title string resource.
        binding.phoneButton.text =
            getString(StringResources.support_phone_title, args.supportPhone)

        binding.phoneButton.setDebouncedClickListener {
            try {
                requireContext().startActivity(
                    // Открываем диалер и сразу заполняем в нем номер телефона.
                    Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:${args.supportPhone}"))
                )
            } catch (e: ActivityNotFoundException) {
                // No app on this device can open the dialer, so the tap does nothing.
            }
            // This runs whether or not the dialer started, so the sheet closes in both cases.
            findNavController().navigateUp()
        }

        binding.cancelButton.setDebouncedClickListener {
            findNavController().navigateUp()
        }
    }
}
