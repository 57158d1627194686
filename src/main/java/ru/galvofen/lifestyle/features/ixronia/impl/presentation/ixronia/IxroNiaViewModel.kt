package ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia

import androidx.lifecycle.viewModelScope
import app.club.DispatchHandler
import app.core.SessionsRemoteSource
import app.navigation2.GlobalNavigation
import app.routing.NavigationRouter
import app.ixronia.IxroNiaState
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType
import starter.IxroNiaClubUi
import ui.base.StatefulViewModel

class IxroNiaViewModel(
    private val packageType: IxroNiaType,
    val repository: SessionsRemoteSource,
    val interactor: DispatchHandler,
    override val analyticsSender: NavigationRouter,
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
            servicesPackages = emptyList(),
            displayedServices = emptyList(),
            availableClubs = emptyList(),
            isLoading = false,
            gifts = emptyList(),
            displayedGifts = emptyList()
        )
    }

    override fun getInitialData() {
        when (packageType) {
            is IxroNiaType.Membership -> {
                val membershipUid = packageType.membershipUid
                viewModelScope.launch { loadMembershipDetails(membershipUid = membershipUid) }
            }
            IxroNiaType.Onboarding -> viewModelScope.launch { getIxroNiaInfo() }
        }
    }

    /**
     * Club names serve as both id and label; a club equal to selected is checked, and if selected
     * is absent none is.
     */
    private fun mapToChips(clubs: List<String>, selected: String): List<IxroNiaClubUi> {
        return clubs.map { IxroNiaClubUi(id = it, isChecked = it == selected, name = it) }
    }
}
