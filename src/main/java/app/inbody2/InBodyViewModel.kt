/*
 * Drives the InBody screen by keeping one InBodyScreenState and changing it only through
 * updateState. The key loads through InBodyKeyLoader and the report list through the list use
 * case. Creation and every onStop reload the list and choose a chip from it. selectChip marks the
 * chosen chip, then either posts DetermineLayout or reloads the list. Layout and navigation
 * requests go out as events on eventBus.
 */
package app.inbody2

import analytics.events.CustomAnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.domain.inbody.GetInBodyListUseCase
import inbody.InBodyInfoListDetails
import inbody.toInBodyInfo
import app.routing.NavigationRouter
import app.domain.inbody.GetInBodyKeyUseCase
import events5.NavigationEvent
import app.resources3.ResourceIds
import inbody.InBodyChip
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ui.base.StatefulViewModel

class InBodyViewModel(
    val inBodyKeyUseCase: GetInBodyKeyUseCase,
    val inBodyListUseCase: GetInBodyListUseCase,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<InBodyScreenState>() {

    /**
     * Starts with both chips, NewTest selected, no key and no entries, so the first list load sets
     * the changed flag to null.
     */
    override fun createInitialState(): InBodyScreenState {
        val inBodyChips = listOf(
            InBodyChip(
                id = "NewTest",
                isSelected = true,
                name = "Новый тест"
            ),
            InBodyChip(
                id = "History",
                isSelected = false,
                name = "Результаты"
            )
        )
        return InBodyScreenState(
            isLoading = false,
            isFullLoading = false,
            inBodyKey = null,
            inBodyInfoListDetails = listOf(),
            isInBodyInfoListChanged = null,
            inBodyChips = inBodyChips,
            error = null
        )
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    init {
        // Runs the same load as onStop when the view model is created, fetching the list and
        // choosing a chip from it.
        onStop()
    }

    override fun onStop() {
        loadInBodyList(selectFirstChip = true)
    }

    fun loadInBodyList(selectFirstChip: Boolean = false, needDetermineLayout: Boolean = false) {
        val needScrollLayout = false
        // Each call starts its own coroutine, so overlapping calls write their results to state in
        // the order those results arrive.
        viewModelScope.launch {
            inBodyListUseCase(Unit)
                .onStart { updateState(SetListLoadingState) }
                .onCompletion { updateState(ClearListLoadingState) }
                .collect { result ->
                    result.onSuccess { inBodyList ->
                        if (inBodyList.isNotEmpty()){
                            // Only a non-empty list produces an analyzeBody event, built from the
                            // first entry's gym name and id.
                            val firstInBody = inBodyList.first()
                            analyticsSender.addDestinationListener(
                                CustomAnalyticsEvent(
                                    name = "analyzeBody",
                                    paramsMap = mapOf(
                                        "gymName" to firstInBody.gymName,
                                        "gymId" to firstInBody.gymId
                                    )
                                )
                            )
                        }

                        // true when the loaded list holds an entry not present in the current state
                        val isInBodyInfoListChanged = if (getState().inBodyKey != null) {
                            // Example: saved uids {a, b}. Loaded {a, b, c} gives true. Loaded {a}
                            // gives false, since only new uids count, not removed ones.
                            val savedIds = getState().inBodyInfoListDetails.map { it.uid }.toSet()
                            inBodyList.map (InBodyInfoListDetails::toInBodyInfo).any { it.uid !in savedIds }
                        } else {
                            // Without a key the comparison is skipped and the flag is null, not
                            // false.
                            null
                        }
                        if (isInBodyInfoListChanged == true) {
                            // Runs before the list is written, and the copy below starts from that
                            // state, so a changed list also leaves inBodyKey null.
                            updateState(ClearChangedFlag)
                        }
                        updateState {
                            it
                                .copy(
                                    inBodyInfoListDetails = inBodyList.map (InBodyInfoListDetails::toInBodyInfo),
                                    isInBodyInfoListChanged = isInBodyInfoListChanged,
                                    error = null,
                                )
                        }
                        if (selectFirstChip) {
                            val inBodyChips = getState().inBodyChips

                            // An empty list selects the first chip, NewTest, which posts
                            // DetermineLayout. Otherwise the last chip, History, is selected with
                            // needScrollLayout false, which posts DetermineLayout without
                            // reloading.
                            if (inBodyList.isEmpty()) {
                                selectChip(selectedChip = inBodyChips.first(), needScrollLayout = true)
                            } else {
                                selectChip(selectedChip = inBodyChips.last(), needScrollLayout = false)
                            }
                        }
                        if (needDetermineLayout) {
                            eventBus.addEvent(InBodyEvent.DetermineLayout)
                        }
                        if (needScrollLayout) {
                            eventBus.addEvent(InBodyEvent.ScrollLayout)
                        }
                    }
                    result.exceptionOrNull()?.let { error ->
                        updateState {
                            // A failed result only sets error; entries, chips and the changed flag
                            // keep their earlier values, and the next success clears error.
                            it.copy(error = error)
                        }
                    }
                }
        }
    }

    /** Loads the list again (retry, or after a report was deleted: then the chip follows the list). */
    fun loadInbodyInfoList(isFromDeletedReport: Boolean = false) {
        // Always posts DetermineLayout after a success; the chip is reselected only when
        // isFromDeletedReport is true.
        loadInBodyList(selectFirstChip = isFromDeletedReport, needDetermineLayout = true)
    }

    /** Asks for the user's InBody key, shown as the code of a new test. */
    fun onGenerateQrCodeClicked() {
        // The loader is given this view model, so its state writes land here, and key errors reach
        // postThrowableError rather than state.error.
        viewModelScope.launch { InBodyKeyLoader(this@InBodyViewModel).load() }
    }

    fun onHowItWorkClicked() {
        eventBus.addEvent(NavigationEvent.NavigateToDestination(ResourceIds.toInBodyOnboarding))
    }

    /** A new report was announced (push): the key and the list are loaded again. */
    fun inBodyIfNeedsRefresh(reloadKey: Boolean, selectFirstChip: Boolean, needDetermineLayout: Boolean) {
        // The key load runs in its own coroutine, so it and the list load proceed together with no
        // set order.
        if (reloadKey) onGenerateQrCodeClicked()
        loadInBodyList(selectFirstChip = selectFirstChip, needDetermineLayout = needDetermineLayout)
    }

    fun selectChip(
        selectedChip: InBodyChip,
        needScrollLayout: Boolean
    ) {
        // Rebuilds every chip, selecting exactly those whose id equals the chosen one, so the
        // previous selection is dropped.
        val inBodyChips = getState().inBodyChips.map {
            InBodyChip(
                id = it.id,
                isSelected = it.id == selectedChip.id,
                name = it.name
            )
        }

        updateState {
            it.copy(
                inBodyChips = inBodyChips
            )
        }

        // Ids are compared against the literals from createInitialState; any other id updates the
        // chips but posts nothing.
        if (selectedChip.id == "NewTest") {
            eventBus.addEvent(InBodyEvent.DetermineLayout)
        }

        if (selectedChip.id == "History") {
            if (needScrollLayout){
                // Reloads with selectFirstChip false, so the reload does not call selectChip
                // again; DetermineLayout follows its success.
                loadInBodyList(needDetermineLayout = true)
            } else {
                eventBus.addEvent(InBodyEvent.DetermineLayout)
            }
        }
    }

    /**
     * Applied in onStart and reverted in onCompletion of the list flow, so isLoading also drops
     * when the load fails or is cancelled.
     */
    private object SetListLoadingState : (InBodyScreenState) -> InBodyScreenState {
        override fun invoke(viewState: InBodyScreenState): InBodyScreenState =
            viewState.copy(isLoading = true)
    }

    private object ClearListLoadingState : (InBodyScreenState) -> InBodyScreenState {
        override fun invoke(viewState: InBodyScreenState): InBodyScreenState =
            viewState.copy(isLoading = false)
    }

    /**
     * Applied when a loaded list holds new entries: it resets inBodyKey to null and leaves
     * isInBodyInfoListChanged untouched.
     */
    private object ClearChangedFlag : (InBodyScreenState) -> InBodyScreenState {
        override fun invoke(viewState: InBodyScreenState): InBodyScreenState =
            viewState.copy(inBodyKey = null)
    }
}
