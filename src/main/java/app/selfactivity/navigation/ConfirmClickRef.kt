/*
 * Uses the same bound function-reference scheme for three confirm or open handlers. Each public
 * constructor binds kind to one view model type and method name, and invoke switches on kind to
 * run that handler's body. Kind 2 has no branch of its own and falls into else, which calls the
 * view model's own onConfirmButtonClicked instead of repeating its body.
 */
package app.selfactivity.navigation

import analytics.review.AppEvent
import app.membership.R
import app.membership.analytics.OpenDocumentClickedEvent
import app.web.WebViewScreenFactory
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationViewModel
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignTinkoffFormViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel

/**
 * Bound function reference to one of several view-model confirm/open handlers, selected by [kind].
 */
class ConfirmClickRef private constructor(
    @JvmField val kind: Int,
    target: Any,
    owner: Class<*>,
    name: String,
    signature: String,
) : FunctionReferenceImpl(0, target, owner, name, signature, 0), Function0<Any?> {

    constructor(viewModel: TrainingCancellationViewModel) : this(
        2, viewModel, TrainingCancellationViewModel::class.java,
        "onConfirmButtonClicked", "onConfirmButtonClicked()V"
    )

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val receiver = this.receiver as UserSelfActivityViewModel
                val event = AppEvent("EditActivity", emptyMap())
                receiver.analyticsSender.send(event)
                // The state change is the shared FetchTokenActionLambda.startEditing value rather
                // than a reducer built here.
                receiver.updateState(FetchTokenActionLambda.startEditing)
                return Unit
            }
            1 -> {
                val receiver = this.receiver as SignTinkoffFormViewModel
                // Analytics is sent before the document check, so it is recorded even when nothing
                // opens.
                receiver.analyticsSender.send(OpenDocumentClickedEvent)
                // Navigation needs both a loaded document (dataOrNull non-null) and a non-null
                // url. Otherwise the click only sends analytics.
                val document = receiver.currentState.document.dataOrNull()
                if (document != null) {
                    val url = document.url
                    if (url != null) {
                        val string = receiver.resources.getString(R.string.sign_tinkoff_form_name_text)
                        // screenFactory must be a WebViewScreenFactory. The localized
                        // sign_tinkoff_form_name_text string is passed to create along with the
                        // url.
                        receiver.navigate((receiver.screenFactory as WebViewScreenFactory).create(url, string))
                    }
                }
                return Unit
            }
            else -> {
                (this.receiver as TrainingCancellationViewModel).onConfirmButtonClicked()
                return Unit
            }
        }
    }

    constructor(viewModel: SignTinkoffFormViewModel) : this(
        1, viewModel, SignTinkoffFormViewModel::class.java,
        "onOpenDocumentClicked", "onOpenDocumentClicked()V"
    )

    constructor(viewModel: UserSelfActivityViewModel) : this(
        0, viewModel, UserSelfActivityViewModel::class.java,
        "onEditActivityClicked", "onEditActivityClicked()V"
    )
}
