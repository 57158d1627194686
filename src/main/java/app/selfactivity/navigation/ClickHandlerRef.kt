/*
 * Wraps a no-argument handler of one of five view models as a bound Kotlin function reference.
 * Each public constructor fixes kind together with the receiver type, the method name and the JVM
 * signature. The primary constructor is private, so no other pairing can be built, and the cast in
 * invoke matches the stored receiver. invoke then does that handler's work inline: sending
 * analytics, then dispatching, navigating or closing, or passing a collector and the view model's
 * viewModelScope on to further calls.
 */
package app.selfactivity.navigation

import events.CurrentDateEvent
import app.analytics.tracking.ClickEvent
import app.flow.ResultFlows
import app.membership.analytics.SignDocumentClickedEvent
import app.membership.domain.SignDocumentRequest
import app.membership2.SignDocumentCollector
import membership2.SupportChatOpener
import app.profile.help.CallSupportCommand
import ea.P_2
import ea.Y_2
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignTinkoffFormViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaViewModel
import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpViewModel
import androidx.lifecycle.viewModelScope

/**
 * Bound function reference to one of several view-model click handlers, selected by [kind].
 */
class ClickHandlerRef private constructor(
    @JvmField val kind: Int,
    target: Any,
    owner: Class<*>,
    name: String,
    signature: String,
) : FunctionReferenceImpl(0, target, owner, name, signature, 0), Function0<Any?> {

    /**
     * Kind 1. The name and signature strings describe the referenced method to the
     * function-reference runtime; invoke's body is selected by kind alone.
     */
    constructor(viewModel: CardDetailsFeatureViewModel) : this(
        1, viewModel, CardDetailsFeatureViewModel::class.java,
        "onEmailToSupportClicked", "onEmailToSupportClicked()V"
    )

    /**
     * Kind 4 has no branch of its own. It and any unlisted kind fall into else and are cast to
     * MelreRaViewModel.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Analytics is sent first. CurrentDateEvent then carries the date that is selected
                // at the moment of the click.
                val receiver = this.receiver as UserSelfActivityViewModel
                val event = ClickEvent("AddActivityDate", emptyMap())
                receiver.analyticsSender.send(event)
                receiver.navigate(CurrentDateEvent(receiver.currentState.selectedDate))
                return Unit
            }
            1 -> {
                val receiver = this.receiver as CardDetailsFeatureViewModel
                // This kind tracks a plain string event name through analyticsTracker, while the
                // other kinds send event objects through analyticsSender.
                receiver.analyticsTracker.trackEvent("EmailToSupport")
                // SupportChatOpener gets the view model and a null second argument, and is handed
                // over together with viewModelScope.
                ba.e_2.b(receiver.viewModelScope, null, null, SupportChatOpener(receiver, null), 3)
                return Unit
            }
            2 -> {
                val receiver = this.receiver as ProfileHelpViewModel
                val supportPhone = receiver.currentState.supportPhone
                // Without a support phone in state the click is silently dropped; no command and
                // no analytics are produced.
                if (supportPhone != null) {
                    receiver.dispatch(CallSupportCommand(supportPhone), false)
                }
                return Unit
            }
            3 -> {
                val receiver = this.receiver as SignTinkoffFormViewModel
                receiver.analyticsSender.send(SignDocumentClickedEvent)
                val membershipId = receiver.currentState.membershipId
                val repository = receiver.repository
                // The request captures the repository and the membershipId current at click time,
                // so a later state change does not alter it.
                val request = SignDocumentRequest(repository, membershipId, null)
                // The request is wrapped by Y_2 and ResultFlows.asResult, then paired with a
                // SignDocumentCollector bound to this view model and passed with viewModelScope to
                // L1.f_2.v.
                val documentFlow = ResultFlows.asResult(Y_2(request))
                val collector = SignDocumentCollector(receiver, null)
                L1.f_2.v(P_2(collector, documentFlow), receiver.viewModelScope)
                return Unit
            }
            else -> {
                val receiver = this.receiver as MelreRaViewModel
                // Closes only when currentIndex is 0. At index 2, for example, the call does
                // nothing and still returns Unit.
                if (receiver.currentState.currentIndex == 0) {
                    receiver.close(false)
                }
                return Unit
            }
        }
    }

    constructor(viewModel: SignTinkoffFormViewModel) : this(
        3, viewModel, SignTinkoffFormViewModel::class.java,
        "onSignDocumentClicked", "onSignDocumentClicked()V"
    )

    constructor(viewModel: UserSelfActivityViewModel) : this(
        0, viewModel, UserSelfActivityViewModel::class.java,
        "onActivityDateClicked", "onActivityDateClicked()V"
    )

    constructor(viewModel: MelreRaViewModel) : this(
        4, viewModel, MelreRaViewModel::class.java,
        "onFlingStoryBackward", "onFlingStoryBackward()V"
    )

    constructor(viewModel: ProfileHelpViewModel) : this(
        2, viewModel, ProfileHelpViewModel::class.java,
        "onCallToSupportClicked", "onCallToSupportClicked()V"
    )
}
