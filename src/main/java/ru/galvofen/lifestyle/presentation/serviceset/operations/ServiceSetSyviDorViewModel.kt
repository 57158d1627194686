package ru.galvofen.lifestyle.presentation.serviceset.operations

import analytics.AnalyticsSender
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import data.PartnersAppProvider
import serviceset.history.SyviDorState
import history.loadOperationsHistory
import kotlinx.coroutines.launch
import events5.ViewState

class ServiceSetSyviDorViewModel @AssistedInject constructor(
    @Assisted val serviceSetId: String,
    val provider: PartnersAppProvider,
    override val analyticsSender: AnalyticsSender
) : StatefulViewModel<ViewState>() {

    init {
        viewModelScope.launch {
            loadOperationsHistory()
        }
    }

    /**
     * isLoading starts true so the shimmer, not the empty view, shows before the first load
     * completes.
     */
    override fun createInitialState(): ViewState = SyviDorState(emptyList(), true)

    override fun onStop() {
        // Reloads on every stop; launched in viewModelScope, so it is cancelled once the ViewModel
        // is cleared.
        viewModelScope.launch {
            loadOperationsHistory()
        }
    }

    @AssistedFactory
    interface Factory {
        fun get(serviceSetId: String): ServiceSetSyviDorViewModel
    }
}
