/*
 * Holds the selected km and meters as a SybeVoState, which starts from the km and meters in
 * SybeVoParams. Each picker callback replaces one field through updateState. onConfirm publishes
 * both values as a SybeVoResult and then calls postBack. Every cast assumes the current state is a
 * SybeVoState.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import sybevo.SybeVoResult
import sybevo.SybeVoState
import app.events5.AppEventSource
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.params.SybeVoParams
import ui.base.StatefulViewModel
import events5.ViewState

/**
 * params is supplied at creation through Factory, while appEvents and analyticsSender are
 * injected.
 */
class SybeVoViewModel @AssistedInject constructor(
    @Assisted private val params: SybeVoParams,
    val appEvents: AppEventSource,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {

    /**
     * Фабрика ViewModel экрана выбора расстояния (km + M).
     */
    @AssistedFactory
    interface Factory {
        fun create(params: SybeVoParams): SybeVoViewModel
    }

    fun onKmChanged(km: Int) {
        // copy keeps selectedMeters unchanged. onMetersChanged likewise keeps selectedKm.
        updateState { (it as SybeVoState).copy(selectedKm = km) }
    }

    fun onMetersChanged(meters: Int) {
        updateState { (it as SybeVoState).copy(selectedMeters = meters) }
    }

    /** Sends the selected distance to the self-activity screen, then closes the sheet. */
    fun onConfirm() {
        // Reads the state at tap time, so the latest picker values are sent.
        val selected = currentState as SybeVoState
        appEvents.send(SybeVoResult(selected.selectedKm, selected.selectedMeters))
        // Navigation back is requested only after the result has been sent.
        postBack()
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    /**
     * The pickers start at the params values, or at index 0 if those values are not in the
     * options.
     */
    override fun createInitialState(): ViewState = SybeVoState(
        selectedKm = params.km,
        selectedMeters = params.meters
    )
}
