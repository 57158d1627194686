package ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import app.club.DispatchHandler
import clubdata.ClubRemoteSource
import app.core.DataMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import membership.impl.data.UrlBuilder
import kotlinx.coroutines.launch
import app.membership.inject.CardExtensionState
import app.membership.inject.LoadMembershipPriceCoroutine
import app.navigation2.GlobalNavigation
import app.navigation.IxroNiaNavigator

class CardDetailsViewModel @AssistedInject constructor(
    @Assisted val membershipCardId: String,
    private val membershipCardStore: DispatchHandler,
    private val cardInfoMapper: DataMapper,
    private val cardStatusProvider: IxroNiaNavigator,
    private val cardActionsHandler: UrlBuilder,
    private val userProfileManager: ClubRemoteSource,
    val globalNavigation: GlobalNavigation,
    val analyticsSender: NavigationRouter,
    ) : StatefulViewModel<CardExtensionState>() {


    /**
     * Dagger supplies every constructor dependency except membershipCardId, which the caller
     * passes to get.
     */
    @AssistedFactory
    interface CardDetailsViewModelFactory {
        fun get(membershipCardId: String): CardDetailsViewModel
    }

    init {
        // The load is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            LoadMembershipPriceCoroutine(
                viewModel = this@CardDetailsViewModel,
            )
        }
    }

    /**
     * The load starts in init, so this state is shown until the coroutine replaces it.
     */
    override fun createInitialState(): CardExtensionState = CardExtensionState(true, null)
    override fun getAnalytics(): NavigationRouter = analyticsSender
}
