/*
 * Takes the first entry of a new PIN and forwards it, unchecked, to the confirmation screen along
 * with the initial scenario. The header text and button set depend on whether the scenario is
 * FIRST_AUTHORIZATION. A PinCodeCallback is looked up when the fragment attaches and is the target
 * for back presses. Once the view is created, a PinConfirmEvent is posted on the stateful view
 * model's event bus.
 */
package ru.galvofen.lifestyle.presentation.auth.pincode.create

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ui.codeview.CodeViewConfigFactory
import app.pincode.nav.CreatePinFragmentArgs
import createpin.NavPinCodeBaseFragment
import app.pincode.nav.PinCodeCallback
import app.pincode.nav.ToConfirmPinDirection
import app.ui.extensions.requireParentOrActivity
import pin.code.PinConfirmEvent
import pin.code.PinFragmentConfiguration
import pinpad.PinpadConfiguration
import app.resources3.StringIds
import ru.galvofen.lifestyle.presentation.auth.pincode.common.models.PinCodeInitialScenario

class CreatePinFragment : NavPinCodeBaseFragment() {

    private val argsLazy by navArgs<CreatePinFragmentArgs>()
    /**
     * Stays null until onAttach sets it, so earlier back presses do nothing.
     */
    var callback: PinCodeCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = requireParentOrActivity(PinCodeCallback::class.java)
    }

    override fun onPinEntered(pin: String) {
        // No length or format check happens here; the match against the second entry is made by
        // the confirmation screen.
        getStatefulViewModel().postNavigation(ToConfirmPinDirection(pin, argsLazy.initialScenario), false)
    }

    override fun createScreenConfig() = PinFragmentConfiguration(
        pinpadConfiguration = PinpadConfiguration(isVibrationEnabled = false),
        codeViewConfiguration = CodeViewConfigFactory.create(requireContext()),
        header = getString(
            if (argsLazy.initialScenario == PinCodeInitialScenario.FIRST_AUTHORIZATION) {
                StringIds.create_pin_header_text
            } else {
                StringIds.change_pin_new_header_text
            }
        ),
        isBackButtonVisible = argsLazy.initialScenario != PinCodeInitialScenario.FIRST_AUTHORIZATION,
        isSkipButtonVisible = argsLazy.initialScenario == PinCodeInitialScenario.FIRST_AUTHORIZATION,
    )

    override fun onBackPressed() {
        // Back does not navigate on its own; it calls onConfirmed on the callback.
        callback?.onConfirmed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getStatefulViewModel().eventBus.post(PinConfirmEvent)
    }
}
