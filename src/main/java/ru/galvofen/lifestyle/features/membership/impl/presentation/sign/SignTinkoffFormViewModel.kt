/*
 * A view model for a document-signing screen that loads a document link for one membership as soon
 * as it is created. Each emission of that load goes into state together with an error title and
 * message chosen by the error's type. From there the user toggles a confirmation checkbox, retries
 * the load, opens the document from its title, or taps next to sign. Signing hands the wrapped
 * result to SignDocumentClickedAction, so what happens after signing is decided there.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.sign

import app.analytics.events3.PartnerClubCardDocumentsScreenEvent
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.events5.AppEventSource
import app.error.IoFailureException
import membership.flows.GetDocumentLinkFlow
import membership.flows.MembershipRepository
import app.membership2.CheckedDocumentUpdater
import app.membership2.SignDocumentClickedAction
import kotlinx.coroutines.flow.flow
import resource.asResource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resolver.DocumentUrlResolver
import resource.Resource
import app.membership2.SignTinkoffFormState
import strings.R
import text.TextResource
import app.routing.NavigationRouter
import ui.base.StatefulViewModel

class SignTinkoffFormViewModel(
    private val cardName: String,
    private val membershipId: String,
    private val interactor: MembershipRepository,
    private val navigator: DocumentUrlResolver,
    val appEvents: AppEventSource,
    private val resources: Resources,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<SignTinkoffFormState>() {

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * The load starts at construction, so the screen begins in the ActionLoading state from
     * createInitialState until the first emission replaces it.
     */
    init {
        getDocumentLink()
    }

    override fun createInitialState(): SignTinkoffFormState =
        SignTinkoffFormState(
            cardName = cardName,
            membershipId = membershipId,
            lceState = Resource.ActionLoading,
            isSignDocumentLoading = false,
            isCheckedDocument = false,
            errorTitle = null,
            errorMessage = null
        )

    override fun onStart() {
        analyticsSender.sendEvent(PartnerClubCardDocumentsScreenEvent.instance)
    }

    fun getDocumentLink() {
        val state = getState()

        // Each call starts a separate collection in viewModelScope, which ends when that scope is
        // cancelled.
        GetDocumentLinkFlow(interactor, state.membershipId)().asResource()
            .onEach { lce ->
                updateState {
                    // This runs on every emission, including loading and success, where the error
                    // is null. Because null is not an IoFailureException, those emissions store
                    // the common title and message.
                    val exception = lce.error
                    copy(
                        lceState = lce,
                        errorTitle = if (exception is IoFailureException) {
                            TextResource.ShowErrorState(R.string.error_dialog_no_internet_title)
                        } else {
                            TextResource.ShowErrorState(R.string.error_dialog_common_title)
                        },
                        errorMessage = if (lce.error is IoFailureException) {
                            TextResource.ShowErrorState(R.string.error_dialog_no_internet_message)
                        } else {
                            TextResource.ShowErrorState(R.string.error_dialog_common_message)
                        }
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Retrying reruns the same load for the membership held in state.
     */
    fun onRetryClick() = getDocumentLink()

    /**
     * Flips the flag by passing its negation to CheckedDocumentUpdater and applying the updater to
     * the current state. For example, false becomes true.
     */
    fun onConfirmCheckboxClick() = updateState { CheckedDocumentUpdater(!it.isCheckedDocument)(it) as SignTinkoffFormState }

    /**
     * Signs the document: the loading flag is on while the request runs; success reports the
     * updated membership and opens its details, a failure shows the sign error.
     */
    fun onNextClick() {
        // getOrThrow turns a failed result into an exception inside the flow, so asResource
        // receives the failure as a thrown error rather than as a value.
        flow { emit(interactor.signDocument(state.membershipId).getOrThrow()) }
            .asResource()
            .onEach { result -> SignDocumentClickedAction(result, this)() }
            .launchIn(viewModelScope)
    }

    fun onDocumentTitleClick() {
        // Does nothing until a link has loaded, for example while loading or after an error,
        // because data is null then.
        val link = state.lceState.data ?: return
        postEvent(navigator.openDocument(link.link, state.cardName))
    }

    interface Factory {
        fun create(cardName: String, membershipId: String): SignTinkoffFormViewModel
    }
}
