/*
 * Packs three different click actions into one zero-argument function. Each public constructor
 * stores its view model with a kind code of 0, 1 or 2. invoke switches on that code, casts the
 * receiver back and runs the matching action. Because the constructor taking kind is private, a
 * code can only be paired with its own receiver type.
 */
package membership2

import app.navigation2.GlobalNavigationEvent
import app.membership2.CheckedDocumentUpdater
import app.analytics.events2.GenericEvent
import forceupdate.ForceUpdateViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignPartnerFormViewModel

class ClickFunctionReference private constructor(
    private val kind: Int,
    private val receiver: Any,
) : Function0<Unit> {

    constructor(viewModel: CardDetailsFeatureViewModel) : this(0, viewModel)

    constructor(viewModel: ForceUpdateViewModel) : this(1, viewModel)

    constructor(viewModel: SignPartnerFormViewModel) : this(2, viewModel)

    override fun invoke() {
        // Any code other than 0 or 1 falls to the last branch; only the SignPartnerFormViewModel
        // constructor produces one.
        when (kind) {
            // onChatSupportClicked
            0 -> {
                val viewModel = receiver as CardDetailsFeatureViewModel
                viewModel.analyticsSender.sendEvent("OpenSupportChat")
                viewModel.globalNavigation.postEvent(GlobalNavigationEvent.DialogEvent.Root())
            }
            // onUpdateClicked
            1 -> {
                val viewModel = receiver as ForceUpdateViewModel
                viewModel.openStore(viewModel.deviceConfig.installSource)
            }
            // onCheckDocumentClicked
            else -> {
                val viewModel = receiver as SignPartnerFormViewModel
                // The new value negates the current flag; for example, false becomes true. That
                // same value is both logged as status and written to state, so analytics and state
                // agree.
                val isChecked = !viewModel.getState().isCheckedDocument
                val params = mapOf("status" to isChecked)
                viewModel.analyticsSender.logEvent(
                    GenericEvent("UserAcceptPartnerDocument", params)
                )
                viewModel.updateState(CheckedDocumentUpdater(isChecked))
            }
        }
    }
}
