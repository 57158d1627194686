package app.ixronia

import common.IndexedStateUpdate
import kotlinx.coroutines.flow.FlowCollector
import membership3.MembershipDetails
import resource.Resource
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaViewModel

class MembershipDetailsCollector(private val viewModel: IxroNiaViewModel) :
    FlowCollector<Resource<MembershipDetails>> {
    override suspend fun emit(value: Resource<MembershipDetails>) {
        // Every resource variant, loading and errors included, is stored before any
        // branch-specific update.
        viewModel.updateState(MembershipResourceStateUpdate(value))
        when (value) {
            is Resource.Success -> {
                // The first club is preselected; with an empty club list this is null.
                val selectedClubName = value.data.clubs.firstOrNull()?.name

                viewModel.updateState(
                    MembershipChipsStateUpdate(
                        IxroNiaViewModel.mapToChips(
                            viewModel = viewModel,
                            clubNames = value.data.clubs.map { it.name },
                            selectedClubName = selectedClubName
                        ),
                        value,
                        viewModel
                    )
                )

                // Applied only after the chips update, and only for a successful resource.
                viewModel.updateState(IndexedStateUpdate(5, viewModel))
            }

            is Resource.ActionError -> viewModel.showErrorWithDefaults(message = value.error)
            else -> {}
        }
    }
}
