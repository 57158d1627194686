package ru.galvofen.lifestyle.presentation.useractivity.inbody

import analytics.EventLogger
import androidx.lifecycle.viewModelScope
import app.core.ServiceAdapter
import documents.DocumentsProvider
import formatting.DateFormatterFactory
import formatting.DateFormatterSource
import kotlinx.coroutines.launch
import app.inbody2.GetReportAction
import app.inbody2.InBodyReportScreenState
import events5.ViewState
import ui.base.StatefulViewModel

class InBodyPresenter(
    private val userId: String,
    private val repository: ServiceAdapter,
    private val router: DocumentsProvider,
    interactor: DateFormatterFactory,
    analyticsSender: EventLogger
) : StatefulViewModel<ViewState>() {

    private val interactor: DateFormatterSource = interactor

    override fun getAnalytics(): EventLogger = analyticsSender

    init {
        // Loading starts as soon as the presenter is built, before any view observes its state.
        load()
    }

    override fun createInitialState(): ViewState = InBodyReportScreenState(false, null, null)

    override fun load() {
        // Runs in viewModelScope, so the report request is cancelled when the presenter is
        // cleared.
        viewModelScope.launch(block = GetReportAction(this, null))
    }

    /**
     * Builds a presenter for the userId given at runtime.
     */
    interface Factory {
        fun get(userId: String): InBodyPresenter
    }

}
