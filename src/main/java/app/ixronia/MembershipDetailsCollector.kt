/*
 * Turns each emitted membership-details resource into view-model state updates. Every emission is
 * first stored as a result update. A success then rebuilds the club chips with the first club
 * selected and filters the state by that club. An action error shows the default error.
 */
package app.ixronia

import kotlinx.coroutines.flow.FlowCollector
import membership3.MembershipDetails
import resource.Resource
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaViewModel

class MembershipDetailsCollector(private val viewModel: IxroNiaViewModel) :
    FlowCollector<Resource<MembershipDetails>> {
    override suspend fun emit(value: Resource<MembershipDetails>) {
        viewModel.updateState(MembershipResultUpdate(value))
        when (value) {
            is Resource.Success -> {
                // Null when the club list is empty, so no club name is passed as selected.
                val selectedClubName = value.data.clubs.firstOrNull()?.name

                viewModel.updateState(
                    MembershipServicesUpdate(
                        IxroNiaViewModel.mapToChips(
                            viewModel = viewModel,
                            clubNames = value.data.clubs.map { it.name },
                            selectedClubName = selectedClubName
                        ),
                        value,
                        viewModel
                    )
                )

                // Runs after the chips update, so the filter sees the selection that was just set.
                viewModel.updateState { viewModel.filterBySelectedClub(it) }
            }

            is Resource.ActionError -> viewModel.showErrorWithDefaults(value.error)
            else -> {}
        }
    }
}
