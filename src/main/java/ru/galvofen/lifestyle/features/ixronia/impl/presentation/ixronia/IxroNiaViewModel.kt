package ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia

import androidx.lifecycle.viewModelScope
import app.ixronia.GetIxroNiaInfo
import app.ixronia.GetMembershipDetailsUseCase
import app.ixronia.ToPackageGiftsFragment
import app.ixronia.loadMembershipDetailsFlow
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import events5.NavigationEvent
import ixronia.IxroNiaRepository
import app.navigation2.GlobalNavigation
import app.routing.NavigationRouter
import app.ixronia.IxroNiaState
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType
import ru.galvofen.lifestyle.presentation.profile.help.params.ProfileHelpParams
import starter.IxroNiaClubUi
import ui.base.StatefulViewModel

class IxroNiaViewModel(
    private val packageType: IxroNiaType,
    val repository: IxroNiaRepository,
    val interactor: GetMembershipDetailsUseCase,
    val analyticsSender: NavigationRouter,
    val globalNavigation: GlobalNavigation
) : StatefulViewModel<IxroNiaState>() {

    val maxRetries: Int = 3

    interface Factory {
        fun create(packageType: IxroNiaType): IxroNiaViewModel
    }

    /**
     * Loading starts when the ViewModel is created; the fragment calls getInitialData again only
     * after a service set update.
     */
    init {
        getInitialData()
    }

    /**
     * Empty lists with isLoading false, so until a load changes state the screen shows content
     * with the empty-services view.
     */
    override fun createInitialState(): IxroNiaState {
        return IxroNiaState(
            allServices = emptyList(),
            displayedServices = emptyList(),
            availableClubs = emptyList(),
            isLoading = false,
            allGifts = emptyList(),
            displayedGifts = emptyList()
        )
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    fun getInitialData() {
        when (packageType) {
            is IxroNiaType.Membership -> {
                val membershipUid = packageType.membershipUid
                viewModelScope.launch { loadMembershipDetailsFlow(clubId = membershipUid) }
            }
            IxroNiaType.Onboarding -> viewModelScope.launch { GetIxroNiaInfo(this@IxroNiaViewModel)() }
        }
    }

    /**
     * Club names serve as both id and label; a club equal to clubsString is checked, and if it is
     * absent none is.
     */
    fun mapToChips(clubsList: List<String>, clubsString: String?): List<IxroNiaClubUi> {
        return clubsList.map { IxroNiaClubUi(id = it, isSelected = it == clubsString, name = it) }
    }

    /** The services of the checked club (all of them while no club is checked). */
    fun filterBySelectedClub(state: IxroNiaState): IxroNiaState {
        val selected = state.availableClubs.firstOrNull { it.isChecked }
        return state.copy(displayedServices = state.allServices.filter { selected == null || it.clubName == selected.name })
    }

    fun showErrorMessage(error: Throwable) = showErrorWithDefaults(error)

    fun navigate(direction: NavDirections, clearTask: Boolean) = postNavigation(direction, clearTask)

    /** Every gift of the package, on the gifts screen. */
    fun onAllGiftsClicked() = navigate(ToPackageGiftsFragment(currentState.allGifts.toTypedArray()), false)

    /** The questions and answers: the help screens (their params: no support phone). */
    fun onFaqClicked() = postEvent(
        NavigationEvent.NavigateToDestination(ResourceIds.help_graph, androidx.core.os.bundleOf("params" to ProfileHelpParams(null)))
    )

    companion object {
        /** mapToChips as the membership details' collector calls it. */
        fun mapToChips(viewModel: IxroNiaViewModel, clubNames: List<String>, selectedClubName: String?) =
            viewModel.mapToChips(clubNames, selectedClubName)
    }
}
