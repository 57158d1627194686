package ru.galvofen.lifestyle.presentation.useractivity.inbody

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import app.domain.inbody.DeleteInBodyInfoUseCase
import app.domain.inbody.GetInBodyInfoDetailsUseCase
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import kotlinx.coroutines.launch
import app.inbody2.GetReportAction
import app.inbody2.DeleteReportAction
import app.inbody2.InBodyReportScreenState
import ui.base.StatefulViewModel

class InBodyPresenter(
    internal val userId: String,
    internal val repository: GetInBodyInfoDetailsUseCase,
    internal val router: DeleteInBodyInfoUseCase,
    interactor: DateTimeFormattingUtils,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<InBodyReportScreenState>() {

    internal val dateTimeFormatter: DateTimeFormattingUtils = interactor

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        // Loading starts as soon as the presenter is built, before any view observes its state.
        load()
    }

    override fun createInitialState(): InBodyReportScreenState = InBodyReportScreenState(false, null, null)

    fun load() {
        // Runs in viewModelScope, so the report request is cancelled when the presenter is
        // cleared.
        viewModelScope.launch { GetReportAction(this@InBodyPresenter)() }
    }

    /** The error view's retry: the report is loaded again. */
    fun retry() {
        load()
    }

    /**
     * Deletes the report this presenter shows (reportId is its uid from the screen's arguments, the
     * one the presenter was built for); the screen hears of it through ReportDeleted.
     */
    fun deleteReport(reportId: String) {
        viewModelScope.launch { DeleteReportAction(this@InBodyPresenter)() }
    }

    fun setLoading(isLoading: Boolean) {
        updateState { copy(isLoading = isLoading) }
    }

    /**
     * Builds a presenter for the userId given at runtime.
     */
    interface Factory {
        fun get(userId: String): InBodyPresenter
    }

}
