/*
 * Applies one signing Resource to the sign-form view model. The loading flag follows whether the
 * resource is Loading. When data is present, it sends SignSuccessEvent, then
 * MembershipUpdatedEvent, and then navigates to membership details for the state's membershipId.
 * An error posts SignDocumentErrorEvent. The data and error checks are independent, so a resource
 * that carries both triggers both.
 */
package app.membership2

import resource.Resource
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignTinkoffFormViewModel

class SignDocumentClickedAction(
    private val result: Resource<Unit>,
    private val viewModel: SignTinkoffFormViewModel
) {

    operator fun invoke() {
        viewModel.updateState {
            it.copy(isSignDocumentLoading = result is Resource.Loading)
        }
        if (result.data != null) {
            viewModel.appEvents.send(SignSuccessEvent)
            viewModel.appEvents.send(MembershipUpdatedEvent)
            val args = ToMembershipDetailsGraph(
                membershipCardId = viewModel.state.membershipId
            )
            viewModel.postNavigation(args, false)
        }
        if (result.error != null) {
            viewModel.postEvent(SignDocumentErrorEvent)
        }
    }

}
