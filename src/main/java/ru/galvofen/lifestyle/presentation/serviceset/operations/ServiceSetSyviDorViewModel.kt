/*
 * Holds SyviDorState for the operations history screen and loads it with LoadSyviDor on
 * viewModelScope. The state starts as loading with no items. A load is launched when the view
 * model is created and again on each onStop. The Factory creates it with a caller-supplied
 * serviceSetId.
 */
package ru.galvofen.lifestyle.presentation.serviceset.operations

import analytics.AnalyticsSender
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import serviceset2.GetServiceSetSyviDorUseCaseImpl
import serviceset.history.SyviDorState
import serviceset.history.LoadSyviDor
import kotlinx.coroutines.launch
import events5.ViewState

class ServiceSetSyviDorViewModel @AssistedInject constructor(
    @Assisted val serviceSetId: String,
    val provider: GetServiceSetSyviDorUseCaseImpl,
    val analyticsSender: AnalyticsSender
) : StatefulViewModel<SyviDorState>() {

    override fun getAnalytics(): AnalyticsSender = analyticsSender

    /**
     * Starts loading at construction; the coroutine is cancelled with viewModelScope when the view
     * model is cleared.
     */
    init {
        viewModelScope.launch {
            LoadSyviDor(this@ServiceSetSyviDorViewModel)()
        }
    }

    /**
     * Starting with isLoading=true makes the fragment show the shimmer and hide the empty view
     * until a load updates the state.
     */
    override fun createInitialState(): SyviDorState = SyviDorState(true, emptyList())

    override fun onStop() {
        viewModelScope.launch {
            LoadSyviDor(this@ServiceSetSyviDorViewModel)()
        }
    }

    /**
     * Injection supplies provider and analyticsSender; the caller passes only serviceSetId.
     */
    @AssistedFactory
    interface Factory {
        fun get(serviceSetId: String): ServiceSetSyviDorViewModel
    }
}
